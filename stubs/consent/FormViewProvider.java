// Renamed library piece (UMP dagger provider of the consent form view).
package consent;

public class FormViewProvider {
    public final FormViewFactory factory;

    public FormViewProvider(ValueProvider switching, FormViewFactory factory) {
        this.factory = factory;
    }
}
