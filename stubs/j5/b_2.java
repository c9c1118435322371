// Renamed library piece (gms ConnectionResult).
package j5;

public class b_2 {
    public int statusCode;
}
