// Stand-in for the Firebase Crashlytics CrashlyticsController: runs crash work on one background worker.
package app.crashlytics;

import app.tasks.PendingTask;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashController {
    public final Workers workers = new Workers();

    public static final class Workers {
        public final Worker commonWorker = new Worker();
    }

    public static final class Worker {
        final ExecutorService executor = Executors.newSingleThreadExecutor();

        public PendingTask submit(Callable<?> work) {
            return new PendingTask(executor.submit(work));
        }
    }
}
