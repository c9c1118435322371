// Renamed library piece (androidx.fragment strictmode Violation).
package strictmode;

public class StrictModeViolation extends RuntimeException {
    public StrictModeViolation(String message) {
        super(message);
    }
}
