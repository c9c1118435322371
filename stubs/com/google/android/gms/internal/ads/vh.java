// Renamed GMA SDK piece (the ad flag table): stand-in flags, all off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class vh {
    public static final oh D2 = new oh(Boolean.FALSE);
    public static final oh G0 = new oh(Boolean.FALSE);
    public static final oh i4 = new oh(Boolean.FALSE);
    public static final oh j4 = new oh(Boolean.FALSE);

    public static void a(Context context) {
    }
}
