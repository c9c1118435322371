// Stand-in for the Firebase Analytics event logger: writes events to the log.
package app.measurement;

import android.os.Bundle;
import android.util.Log;

public class EventManager {
    public Object getClock() {
        return this;
    }

    public void logEventWithTimestamp(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
        Log.d("FA", origin + " " + name + " " + params + " at " + timestamp);
    }

    public void logEvent(String origin, String name, Bundle params) {
        logEventWithTimestamp(origin, name, params, true, true, System.currentTimeMillis());
    }
}
