// Stand-in for Firebase components' ComponentFactory (renamed).
package components;

import registry.Container;

public interface InstanceFactory {
    Object create(Container container);
}
