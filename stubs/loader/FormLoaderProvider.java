// Renamed library piece (UMP dagger provider of the form loader).
package loader;

import app.dispatch2.MultiDispatcher;

import consent.FormLoader;
import consent.FormViewProvider;
import consent.ValueProvider;

public class FormLoaderProvider implements ValueProvider {
    public FormLoaderProvider(ValueProvider base, ValueProvider data, ValueProvider switching, ValueProvider config, MultiDispatcher spec, FormViewProvider view) {
    }

    @Override
    public Object get() {
        return new FormLoader();
    }
}
