// Renamed GMA SDK piece (a holder of two provided maps).
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class n00 {
    public final Map a;
    public final Map b;

    public n00(Map a, Map b) {
        this.a = a;
        this.b = b;
    }
}
