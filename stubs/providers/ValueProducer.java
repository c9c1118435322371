// Renamed library piece (Firebase components Provider): produces the value.
package providers;

public interface ValueProducer {
    Object get();
}
