// Renamed library piece (dagger factory of the transport runtime's scheduler).
package b6;

public class a_2 {
    public final Object[] deps;

    public a_2(Object... deps) {
        this.deps = deps;
    }
}
