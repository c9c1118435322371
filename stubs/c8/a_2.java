// Renamed library piece (a listener of a z2.f_2 value).
package c8;

public interface a_2 {
    void d(z2.f_2 value);
}
