// Stand-in for the Play services Task: an already completed result.
package async;

import java.util.concurrent.Executor;

public class PendingResult {
    public final Object result;

    public PendingResult(Object result) {
        this.result = result;
    }

    public PendingResult then(Executor executor, continuation.MultiContinuation next) {
        return new PendingResult(next.then(this));
    }

    public PendingResult onDone(Executor executor, Object listener) {
        return this;
    }
}
