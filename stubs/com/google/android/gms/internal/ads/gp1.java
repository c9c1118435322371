// Renamed library piece (R8-unboxed enum helpers, where 0 stands for null: kotlin Intrinsics null check, and the enum name).
package com.google.android.gms.internal.ads;

public final class gp1 {
    /** Name of an unboxed torrent state (MTorrent.state): 1 UNKNOWN, 2 RETRIEVING_META, 3 STARTING, 4 STREAMING. */
    public static String z(int state) {
        return state == 0 ? "null" : new String[]{"UNKNOWN", "RETRIEVING_META", "STARTING", "STREAMING"}[state - 1];
    }

    public static void l(int value, String name) {
        if (value == 0) throw new NullPointerException(name + " must not be null");
    }
}
