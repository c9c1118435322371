// Renamed library piece (dagger factory of the transport runtime).
package b6;

public class z0_2 {
    public final Object[] deps;

    public z0_2(Object... deps) {
        this.deps = deps;
    }
}
