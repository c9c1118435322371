// Renamed library piece (androidx.preference PreferenceFragmentCompat): the real fragment, with the private state that the inlined setPreferencesFromResource reads as fields.
package prefs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.preference.PreferenceFragmentCompat;

public abstract class PrefsFragment extends PreferenceFragmentCompat {
    public PrefsManager manager;
    public boolean hasPreferences;
    public boolean initialized;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void onCreatePreferences(String rootKey);

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        manager = new PrefsManager(getPreferenceManager());
        onCreatePreferences(rootKey);
    }
}
