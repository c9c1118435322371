// Stand-in for a GMA SDK internal (its ExoPlayer copy's NetworkTypeObserver): keeps the last network type.
package com.google.android.gms.internal.ads;

public class ek0 {
    public int networkType;

    public static void g(ek0 observer, int type) {
        observer.networkType = type;
    }
}
