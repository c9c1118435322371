// Renamed library piece (Firebase components Deferred.DeferredHandler): told once the producer is provided.
package providers;

public interface ValueListener {
    void accept(ValueProducer producer);
}
