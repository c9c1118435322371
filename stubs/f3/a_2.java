// Renamed library piece (the receiver of a z2.f_2 value).
package f3;

public interface a_2 {
    void a(z2.f_2 value);
}
