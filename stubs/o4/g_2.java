// Renamed GMA SDK piece (the ads client logger): hands on to android.util.Log.
package o4;

import android.util.Log;

public final class g_2 {
    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
