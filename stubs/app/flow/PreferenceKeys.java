// Renamed firebase-sessions piece (SessionDataStoreConfigs keys): the session id key.
package app.flow;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class PreferenceKeys {
    public static final Preferences.Key<String> KEY = PreferencesKeys.stringKey("session_id");
}
