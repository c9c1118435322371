// Renamed library piece (dagger DoubleCheck): a provider that creates its value once.
package b6;

public final class r0_2 implements t0_2 {
    private final Object factory;
    private Object value;

    private r0_2(Object factory) {
        this.factory = factory;
    }

    public static t0_2 b(Object factory) {
        return factory instanceof r0_2 ? (r0_2) factory : new r0_2(factory);
    }

    @Override
    public synchronized Object get() {
        if (value == null) value = factory instanceof t0_2 ? ((t0_2) factory).get() : factory;
        return value;
    }
}
