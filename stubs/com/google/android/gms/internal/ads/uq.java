// Renamed GMA SDK piece (the IAdOverlayCreator Stub class, of which only its static marker is read).
package com.google.android.gms.internal.ads;

public final class uq {
    public static int a;
}
