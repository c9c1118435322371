// Stand-in for the GMA SDK's ad-signals wrapper (renamed): adds no signals to URLs.
package com.google.android.gms.internal.ads;

import android.net.Uri;

public final class nb {
    public final mb b;

    public nb(mb signals) {
        this.b = signals;
    }

    public static Uri d(Uri uri, String signals) {
        return uri;
    }
}
