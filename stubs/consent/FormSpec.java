// Renamed library piece (UMP consent form description).
package consent;

public class FormSpec {
}
