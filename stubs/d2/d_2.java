// Renamed library piece (dagger factory of the transport runtime's executor).
package d2;

public class d_2 implements b6.t0_2 {
    public d_2(Object unused) {
    }

    @Override
    public Object get() {
        return java.util.concurrent.Executors.newSingleThreadExecutor();
    }
}
