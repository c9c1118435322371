// Renamed library piece (datatransport SafeLoggingExecutor): runs work on the executor it wraps.
package y2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class ThreadPool implements Executor {
    public final ExecutorService executor;

    public ThreadPool(int kind, ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
