// Stand-in for a GMA SDK internal (its ExoPlayer copy's Util.SDK_INT).
package com.google.android.gms.internal.ads;

public final class xp0 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
