// Renamed library piece (kotlin.Unit, R8 name): the Unit value Java code returns.
package p9;

public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {}

    @Override public String toString() { return "kotlin.Unit"; }
}
