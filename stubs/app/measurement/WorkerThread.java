// Stand-in for the Firebase Analytics worker thread check: the thread that created it is the worker.
package app.measurement;

public class WorkerThread {
    public final Thread thread = Thread.currentThread();

    public void assertOnWorkerThread() {
        if (Thread.currentThread() != thread) throw new IllegalStateException("Call expected from worker thread");
    }
}
