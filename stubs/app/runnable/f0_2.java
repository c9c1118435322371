// Renamed GMA SDK piece (debug log): k logs at debug level.
package app.runnable;

import android.util.Log;

public final class f0_2 {
    public static void k(String message) { Log.d("Ads", message); }
}
