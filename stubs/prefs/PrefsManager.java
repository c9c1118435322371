// Renamed library piece (androidx.preference PreferenceManager): holds the fragment's real manager; the fields mirror its private state.
package prefs;

import android.content.SharedPreferences;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;

import java.lang.reflect.Method;

public final class PrefsManager {
    public final PreferenceManager real;
    public boolean noCommit;
    public SharedPreferences.Editor editor;
    public PreferenceGroup screen;

    public PrefsManager(PreferenceManager real) {
        this.real = real;
        this.screen = real.getPreferenceScreen();
    }

    // ~Preference.onAttachedToHierarchy(PreferenceManager), protected in the library.
    public void attach(androidx.preference.Preference preference) {
        try {
            Method m = androidx.preference.Preference.class.getDeclaredMethod("onAttachedToHierarchy", PreferenceManager.class);
            m.setAccessible(true);
            m.invoke(preference, real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
