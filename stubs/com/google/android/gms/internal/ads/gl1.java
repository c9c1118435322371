// Renamed GMA SDK piece: the enum verifier (a) named by the ads message ll1.
package com.google.android.gms.internal.ads;

public final class gl1 {
    public static final Object a = new Object();
}
