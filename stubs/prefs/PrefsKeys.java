// Renamed library piece (androidx.preference PreferenceManager.getDefaultSharedPreferencesName): the same name.
package prefs;

import android.content.Context;

public final class PrefsKeys {
    private PrefsKeys() {}

    public static String prefsName(Context context) { return context.getPackageName() + "_preferences"; }
}
