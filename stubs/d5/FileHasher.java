// Renamed library piece (dagger Preconditions.checkNotNullFromProvides and kotlin.io closeFinally): hands on to kotlin.
package d5;

import java.io.Closeable;

public final class FileHasher {
    public static Object register(Object value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    public static void closeWithFailure(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
