// Renamed GMA SDK piece (the INativeAdViewDelegateCreator Stub class, of which only its static marker is read).
package com.google.android.gms.internal.ads;

public final class ek {
    public static int a;
}
