// Renamed library piece (Firebase Crashlytics CrashListener): told about uncaught exceptions.
package app.crash;

import com.google.android.gms.internal.ads.xt;

public interface ExceptionHandlerCallback {
    void handleUncaughtException(xt settingsProvider, Thread thread, Throwable throwable);
}
