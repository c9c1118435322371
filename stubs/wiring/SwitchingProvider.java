// Renamed library piece (UMP dagger SwitchingProvider): hands on to the provider it wraps.
package wiring;

import consent.ValueProvider;

public class SwitchingProvider implements ValueProvider {
    public final int id;
    public final ValueProvider provider;

    public SwitchingProvider(int id, ValueProvider provider) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.get();
    }
}
