// Renamed library piece (GMA SDK error log helper): logs with the "Ads" tag.
package logging;

import android.util.Log;

public final class AppLog {
    public static void log(String message, Throwable t) { Log.e("Ads", message, t); }
}
