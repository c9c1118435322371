// Renamed library piece (GMA SDK client logger).
package app.runnable;

import android.util.Log;

public final class Logger {
    public static void info(String message) {
        Log.i("Ads", message);
    }
}
