// Renamed library piece (javax.inject.Provider).
package v3;

public interface Provider {
    Object get();
}
