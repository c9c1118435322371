// Renamed library piece (Firebase Analytics feature flags) used by the backgrounding task.
package measurement;

public final class Flags {
    public static final String END_SESSION_FIRST = "measurement.session.end_first";
    public static final String NOTIFY_SERVICE_ON_BACKGROUND = "measurement.service.notify_on_background";
}
