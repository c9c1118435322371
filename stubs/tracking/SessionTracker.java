// Renamed library piece (Cast internal session analytics tracker): keeps the recorded events; flush drops them.
package tracking;

import com.google.android.gms.internal.cast.r7_2;

import java.util.ArrayList;
import java.util.List;

public class SessionTracker {
    public Object castOptions;
    public Object analytics;
    public Object uiHelper;
    public final List<r7_2> events = new ArrayList<>();

    public static void record(SessionTracker tracker, r7_2 event) {
        tracker.events.add(event);
    }

    public void flush() {
        events.clear();
    }
}
