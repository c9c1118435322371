// Renamed library piece (a value handed to a listener).
package z2;

public class f_2 {
}
