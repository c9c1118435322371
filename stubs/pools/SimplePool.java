// Renamed library piece (androidx.core Pools.SimplePool): hands on to the real class; the second argument is unused.
package pools;

import androidx.core.util.Pools;

public class SimplePool extends Pools.SimplePool<Object> {
    public SimplePool(int maxPoolSize, int unused) {
        super(maxPoolSize);
    }
}
