// Renamed library pieces (kotlin ResultKt.createFailure and gms Preconditions checkNotNull/checkMainThread): hand on to the real code.
package media;

import android.os.Looper;

public final class FileHasher {
    private FileHasher() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) throw new IllegalStateException(message);
    }
}
