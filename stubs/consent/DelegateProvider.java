// Renamed library piece (dagger DelegateFactory): a provider set once and used through the delegate.
package consent;

public class DelegateProvider implements ValueProvider {
    public ValueProvider delegate;

    @Override
    public Object get() {
        return delegate.get();
    }
}
