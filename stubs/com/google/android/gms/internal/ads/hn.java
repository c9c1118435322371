// Renamed GMA SDK piece (merged binder-to-interface converter; kind 9 = IRewardedAdCreator).
package com.google.android.gms.internal.ads;

public final class hn {
    public final int a;

    public hn(int kind) {
        this.a = kind;
    }
}
