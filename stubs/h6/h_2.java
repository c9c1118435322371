// Renamed library piece (gms tasks Task): succeeded i(), failure f().
package h6;

public abstract class h_2 {
    public abstract boolean i();

    public abstract Exception f();
}
