// Renamed library piece (androidx.preference PreferenceManager.getDefaultSharedPreferencesName): the default preferences file name.
package o1;

import android.content.Context;

public final class a0_2 {
    public static String a(Context context) { return context.getPackageName() + "_preferences"; }
}
