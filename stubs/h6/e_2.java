// Renamed library piece (gms tasks Continuation).
package h6;

public interface e_2 {
    Object g(h_2 task);
}
