// Renamed library piece (dagger/javax Provider).
package providers;

public interface Provider {
    Object get();
}
