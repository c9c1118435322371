// Renamed library piece (dagger factory of the transport runtime component).
package n5;

public class u_2 {
    public final int kind;
    public final b6.c_2 component;

    public u_2(int kind, b6.c_2 component) {
        this.kind = kind;
        this.component = component;
    }
}
