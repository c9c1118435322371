// Renamed library piece (Room multi-instance invalidation defaults).
package observers;

public final class ObserverDefaults {
    public static final int FLAGS = 0;
}
