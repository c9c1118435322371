// Renamed library piece (javax.inject.Provider): supplies one instance.
package app.function;

public interface Supplier {
    Object get();
}
