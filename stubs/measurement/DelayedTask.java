// Renamed library piece (Firebase Analytics delayed runnable): cancel() stops it from running.
package measurement;

public class DelayedTask implements Runnable {
    public final Runnable work;
    public boolean cancelled;

    public DelayedTask(Runnable work) {
        this.work = work;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        if (!cancelled) work.run();
    }
}
