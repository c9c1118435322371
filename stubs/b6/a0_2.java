// Renamed library piece (dagger factory of the transport runtime's clock).
package b6;

public final class a0_2 implements t0_2 {
    public static final a0_2 n = new a0_2();

    @Override
    public Object get() {
        return System.currentTimeMillis();
    }
}
