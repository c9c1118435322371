// Renamed library piece (kotlin SynchronizedLazyImpl): runs the initializer once, on first value().
package lazyinit;

import kotlin.jvm.functions.Function0;

public final class Lazy {
    public volatile LazyState state = LazyState.UNINITIALIZED;
    private Function0<?> initializer;
    private Object value;

    public Lazy(Function0<?> initializer) { this.initializer = initializer; }

    public synchronized Object value() {
        if (state == LazyState.UNINITIALIZED) {
            value = initializer.invoke();
            initializer = null;
            state = LazyState.INITIALIZED;
        }
        return value;
    }
}
