// Renamed library piece (a dagger component, the transport runtime's): its providers.
package b6;

public class c_2 {
    public Object a, b, c, d, e, f, g, h, i, j, k, l;
}
