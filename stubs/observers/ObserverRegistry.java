// Renamed library piece (Room InvalidationTracker): its observers with their wrappers.
package observers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ObserverRegistry {
    public final Map<Observer, ObserverWrapper> map = new LinkedHashMap<>();
    public final Set<Map.Entry<Observer, ObserverWrapper>> observers = map.entrySet();
}
