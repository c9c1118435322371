// Renamed Play services piece (ObjectWrapper: an object passed across the binder).
package t5;

public final class b_2 {
    public final Object a;

    public b_2(Object wrapped) {
        this.a = wrapped;
    }
}
