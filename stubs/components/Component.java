// Stand-in for Firebase components' Component (renamed): its instance factory.
package components;

public class Component {
    public final InstanceFactory factory;

    public Component(InstanceFactory factory) {
        this.factory = factory;
    }
}
