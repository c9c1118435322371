// Renamed GMA SDK piece (the ISignalGeneratorCreator Stub class, of which only its static marker is read).
package com.google.android.gms.internal.ads;

public final class lu {
    public static int a;
}
