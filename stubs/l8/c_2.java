// Renamed Crashlytics piece (SettingsJsonTransform): builds Settings from the settings JSON.
package l8;

import app.crashlytics.FirebaseSettingsProvider;

import org.json.JSONException;
import org.json.JSONObject;

public interface c_2 {
    a_2 b(FirebaseSettingsProvider currentTimeProvider, JSONObject json) throws JSONException;
}
