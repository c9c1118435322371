// Renamed Play services piece (the remote-creator loader): stand-in, no ads module exists, so loading always fails.
package u5;

import android.content.Context;

import com.google.android.gms.internal.ads.hn;

public final class g_2 {
    public static Object y(Context context, String className, hn converter) throws o4.i_2 {
        throw new o4.i_2("Ads module not available: " + className);
    }
}
