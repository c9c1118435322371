// Renamed library piece (UMP dagger factory of the consent form view).
package consent;

public class FormViewFactory {
    public FormViewFactory(ValueProvider base, ValueProvider switching, ValueProvider host, ValueProvider info, DelegateProvider loader, ValueProvider config) {
    }
}
