// Renamed GMA SDK piece (embedded mp4parser box parser singleton).
package com.google.android.gms.internal.ads;

public final class jw {
    public static final jw c = new jw();
}
