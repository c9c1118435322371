// Renamed library piece (Room InvalidationTracker.ObserverWrapper).
package observers;

public class ObserverWrapper {
}
