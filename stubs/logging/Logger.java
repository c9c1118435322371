// Renamed library pieces under one name: the Cast internal Logger (log with a tag) and androidx.work Logger (get().debug).
package logging;

import android.util.Log;

import app.cast.CastLogger;

public class Logger extends CastLogger {
    private static final Logger DEFAULT = new Logger("WM");

    public Logger(String tag) {
        super(tag);
    }

    public static Logger get() {
        return DEFAULT;
    }

    public void log(String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
