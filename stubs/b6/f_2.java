// Renamed library piece (dagger factory of the transport runtime's event store).
package b6;

public class f_2 {
    public final Object[] deps;

    public f_2(Object... deps) {
        this.deps = deps;
    }
}
