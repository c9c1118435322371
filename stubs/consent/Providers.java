// Renamed library piece (dagger DoubleCheck): a provider that computes its value once.
package consent;

public final class Providers {
    public static ValueProvider cached(ValueProvider provider) {
        Object[] value = new Object[1];
        return () -> {
            synchronized (value) {
                if (value[0] == null) value[0] = provider.get();
                return value[0];
            }
        };
    }
}
