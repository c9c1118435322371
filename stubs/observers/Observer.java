// Renamed library piece (Room InvalidationTracker.Observer).
package observers;

import java.util.Set;

public abstract class Observer {
    public abstract void onInvalidated(Set<String> tables);
}
