// Renamed library piece (gms Clock).
package r5;

public class b_2 {
}
