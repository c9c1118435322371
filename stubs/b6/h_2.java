// Renamed library piece (dagger factories of the transport runtime component).
package b6;

public class h_2 implements t0_2 {
    public final Object source;

    public h_2(f5.e_2 application, int kind) {
        source = application;
    }

    public h_2(n5.u_2 component) {
        source = component;
    }

    @Override
    public Object get() {
        return source instanceof t0_2 ? ((t0_2) source).get() : source;
    }
}
