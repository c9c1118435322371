// Stand-in for the GMA SDK exception reporter: logs what the SDK reports.
package adsdk;

import android.util.Log;

public class ExceptionReporter {
    public void reportException(String where, Throwable error) {
        Log.w("Ads", where, error);
    }
}
