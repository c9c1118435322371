// Renamed library piece (Firebase Remote Config fetch continuation): combines the id and token results.
package continuation;

import async.PendingResult;

import remoteconfig.FetchScheduler;

public class MultiContinuation {
    public final PendingResult id, token;

    public MultiContinuation(FetchScheduler scheduler, PendingResult id, PendingResult token, int kind) {
        this.id = id;
        this.token = token;
    }

    public Object then(PendingResult all) {
        return new Object[] {id.result, token.result};
    }
}
