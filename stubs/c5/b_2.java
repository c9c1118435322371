// Renamed library piece (Cast init flags loader).
package c5;

public class b_2 {
}
