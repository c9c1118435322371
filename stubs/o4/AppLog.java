// Renamed library piece (GMA SDK client log).
package o4;

import android.util.Log;

public final class AppLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
