// Renamed library piece (androidx.preference Preference.OnPreferenceClickListener, with the click result dropped): of() hands it to the real listener.
package prefs;

import androidx.preference.Preference;

public interface PreferenceClickListener {
    void onPreferenceClick(Preference preference);

    static Preference.OnPreferenceClickListener of(PreferenceClickListener listener) {
        return preference -> {
            listener.onPreferenceClick(preference);
            return true;
        };
    }
}
