// Renamed GMA SDK piece (merged helper; d checks the ad format's context): stand-in, nothing to check.
package android.support.v4.media;

import android.content.Context;

public final class e_2 {
    public static void d(Context context, String format) {
    }
}
