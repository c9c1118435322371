// Renamed library piece (Room MultiInstanceInvalidationClient): its invalidation tracker.
package observers;

public class ObserverHost {
    public final ObserverRegistry registry = new ObserverRegistry();
}
