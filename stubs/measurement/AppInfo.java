// Renamed library piece (Firebase Analytics AppMetadata parcel sent to the measurement service).
package measurement;

public class AppInfo {
    public final boolean withConsent;

    public AppInfo(boolean withConsent) {
        this.withConsent = withConsent;
    }
}
