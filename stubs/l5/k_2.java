// Renamed library piece (gms connection failure listener).
package l5;

public interface k_2 {
    void X(j5.b_2 result);
}
