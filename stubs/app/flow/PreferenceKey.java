// Renamed firebase-sessions piece (FirebaseSessionsData: the stored session id, may be null).
package app.flow;

public final class PreferenceKey {
    public final String value;

    public PreferenceKey(String value) {
        this.value = value;
    }
}
