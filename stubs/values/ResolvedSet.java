// Renamed library piece (Firebase components LazySet): producers gathered until the values are resolved.
package values;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ResolvedSet {
    public volatile Set<Object> pending = ConcurrentHashMap.newKeySet();
    public volatile Set<Object> resolved;
}
