// Stand-in for the Firebase Crashlytics fatal-event callable (the name is the recovered one): logs the crash.
package app.crashlytics;

import android.util.Log;

import com.google.android.gms.internal.ads.xt;

import java.util.concurrent.Callable;

public final class TorrentActionListener implements Callable<Object> {
    final long time;
    final Throwable throwable;
    final Thread thread;

    public TorrentActionListener(CrashController controller, long time, Throwable throwable, Thread thread, xt settingsProvider) {
        this.time = time;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public Object call() {
        Log.e("FirebaseCrashlytics", "Fatal exception in " + thread.getName() + " at " + time, throwable);
        return null;
    }
}
