// Renamed library piece (Firebase components OptionalProvider): a producer that may be provided later.
package values;

import providers.ValueListener;
import providers.ValueProducer;

public class DeferredProvider {
    public static final ValueProducer UNSET = () -> null;

    public ValueListener listener = producer -> {};
    public volatile ValueProducer producer = UNSET;
}
