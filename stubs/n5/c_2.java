// Renamed library piece (gms OnConnectionFailedListener).
package n5;

public interface c_2 {
    void X(j5.b_2 result);
}
