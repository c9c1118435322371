// Renamed library piece (Firebase Analytics measurement source).
package e6;

public class v0_2 {
}
