// Renamed library piece (gms tasks OnSuccessListener).
package h6;

public interface a_2 {
    void h(Object result);
}
