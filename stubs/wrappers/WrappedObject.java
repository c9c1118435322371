// Renamed library piece (gms dynamic ObjectWrapper): wraps one object.
package wrappers;

public final class WrappedObject {
    public final Object wrapped;

    public WrappedObject(Object wrapped) {
        this.wrapped = wrapped;
    }
}
