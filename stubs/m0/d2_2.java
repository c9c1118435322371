// Renamed library piece (androidx.core WindowInsetsCompat).
package m0;

public class d2_2 {
}
