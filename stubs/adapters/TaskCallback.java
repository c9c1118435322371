// Renamed library piece (a no-op task completion listener).
package adapters;

import tasks.CompletionCallback;
import tasks.Operation;

public final class TaskCallback implements CompletionCallback {
    public final int kind;

    public TaskCallback(int kind) { this.kind = kind; }

    @Override public void onComplete(Operation task) {}
}
