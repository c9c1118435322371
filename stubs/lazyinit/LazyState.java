// Renamed library piece (kotlin UNINITIALIZED_VALUE of SynchronizedLazyImpl).
package lazyinit;

public enum LazyState {
    UNINITIALIZED, INITIALIZED
}
