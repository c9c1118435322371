// Renamed library piece (Firebase Analytics consent settings): this stand-in grants nothing.
package e6;

public class p1_2 {
    public static p1_2 c(int source, String serialized) { return new p1_2(); }

    public boolean i(o1_2 type) { return false; }
}
