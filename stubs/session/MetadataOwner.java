// Renamed library piece (Firebase Crashlytics UserMetadata): the writer and the current session id.
package session;

public class MetadataOwner {
    public Object writer;
    public Object sessionId;
}
