// Renamed GMA SDK piece (embedded mp4parser MovieHeaderBox "mvhd"): M is the duration, L the timescale.
package com.google.android.gms.internal.ads;

public final class t9_2 implements q9_2 {
    public long M;
    public long L;
}
