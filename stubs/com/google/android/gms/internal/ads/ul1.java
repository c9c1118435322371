// Renamed GMA SDK piece (embedded mp4parser BasicContainer): F holds the parsed child boxes; b/h/G are its lazy-parsing state (unused here).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class ul1 {
    public static final Object G = new Object();
    public final ArrayList F = new ArrayList();
    public Object b;
    public Object h = G;
}
