// Renamed library piece (javax/dagger Provider).
package b6;

public interface t0_2 {
    Object get();
}
