// Renamed GMA SDK piece (the builder of the ads message ll1).
package com.google.android.gms.internal.ads;

public final class yj1 {
    public final ll1 a;

    public yj1(ll1 defaultInstance) {
        this.a = defaultInstance;
    }
}
