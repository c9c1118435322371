// Renamed library piece (Play services Tasks.whenAllComplete) as a stand-in: the results are already complete.
package consent;

import async.PendingResult;

public final class TaskUtils {
    public static PendingResult whenAll(PendingResult... results) {
        return new PendingResult(results);
    }
}
