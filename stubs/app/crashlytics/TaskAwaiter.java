// Stand-in for the Firebase Crashlytics Utils.awaitEvenIfOnMainThread: waits up to 4 s for the task.
package app.crashlytics;

import app.tasks.PendingTask;

import java.util.concurrent.TimeUnit;

public final class TaskAwaiter {
    public static Object await(PendingTask task) throws Exception {
        return task.future.get(4, TimeUnit.SECONDS);
    }
}
