// Renamed library piece (UMP dagger Provider): supplies one value.
package consent;

public interface ValueProvider {
    Object get();
}
