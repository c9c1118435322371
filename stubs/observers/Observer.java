// Renamed library piece (Room InvalidationTracker.Observer).
package observers;

public abstract class Observer {
}
