// Renamed library piece (UMP dagger factory of the form builder): the component's providers.
package consent;

public class FormBuilderFactory {
    public final Component component = new Component();

    public static final class Component {
        public ValueProvider baseProvider, hostProvider, infoProvider, dataProvider, configProvider;
    }
}
