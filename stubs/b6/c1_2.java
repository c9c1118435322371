// Renamed library piece (dagger factory of the transport runtime's uploader).
package b6;

public class c1_2 {
    public final Object[] deps;

    public c1_2(Object... deps) {
        this.deps = deps;
    }
}
