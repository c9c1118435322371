// Renamed firebase-sessions piece (SessionDatastoreImpl: the owner of the session-id data store).
package app.flow;

public class PreferencesRepository {
}
