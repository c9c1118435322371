// Renamed library piece (Cast internal listener registry).
package registry;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    public final List<Object> listeners = new ArrayList<>();

    public void register(Object listener) {
        listeners.add(listener);
    }
}
