// Renamed library piece (Cast internal session controller): its listener registry.
package sessions;

import registry.ListenerRegistry;

public class SessionController {
    public final Object listenerRegistry = new ListenerRegistry();
}
