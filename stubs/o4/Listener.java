// Renamed library piece (Play services RemoteCreator binder-to-interface step).
package o4;

public interface Listener {
    Object asInterface(Object binder);
}
