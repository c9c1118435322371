// Renamed library piece (androidx.activity FullyDrawnReporter): b() runs and clears the pending callbacks once.
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

public class o_2 {
    public final List<Runnable> callbacks = new ArrayList<>();
    public boolean reported;

    public static void b(o_2 reporter) {
        synchronized (reporter.callbacks) {
            reporter.reported = true;
            for (Runnable r : reporter.callbacks) r.run();
            reporter.callbacks.clear();
        }
    }
}
