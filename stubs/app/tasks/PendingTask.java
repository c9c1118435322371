// Stand-in for the Play services Task: a pending result backed by a Future.
package app.tasks;

import java.util.concurrent.Future;

public final class PendingTask {
    public final Future<?> future;

    public PendingTask(Future<?> future) {
        this.future = future;
    }
}
