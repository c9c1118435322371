// Renamed library piece (Cast internal Logger): a tag and message formatting.
package app.cast;

public class CastLogger {
    public final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }

    public void b(String message, Object... args) {
        android.util.Log.d(tag, format(message, args));
    }

    public String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }
}
