// Renamed library piece (dagger Preconditions.checkNotNullFromProvides).
package d5;

public final class FileHasher {
    public static Object register(Object value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
