// Renamed GMA SDK piece (the IOfflineUtilsCreator Stub class, of which only its static marker is read).
package com.google.android.gms.internal.ads;

public final class oq {
    public static int a;
}
