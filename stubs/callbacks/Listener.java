// Renamed library piece (Play services RemoteCreator binder-to-interface step).
package callbacks;

public interface Listener {
    Object asInterface(Object binder);
}
