// Stand-in for the UMP form source: providers of the form spec and the form builder factory.
package consent;

public class FormSource {
    public final ValueProvider formSpec = () -> null;
    public final ValueProvider builderProvider = FormBuilderFactory::new;
}
