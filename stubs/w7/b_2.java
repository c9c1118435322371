// Renamed library piece (Firebase Analytics OnEventListener).
package w7;

public interface b_2 {
}
