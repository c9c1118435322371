// Renamed library piece (Cast internal media session helper of a CastSession).
package sessionui;

public class SessionUiHelper {
}
