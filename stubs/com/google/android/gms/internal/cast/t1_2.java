// Renamed library piece (Cast internal application analytics session): ids, counters and device facts.
package com.google.android.gms.internal.cast;

import logging.Logger;

public class t1_2 {
    public static final Logger k = new Logger("ApplicationAnalyticsSession");
    public static long l;
    public final c_2 a;
    public String b;
    public String c;
    public long d;
    public int e;
    public String f;
    public int g;
    public String h;
    public boolean i;
    public int j;

    public t1_2(c_2 options) {
        a = options;
        d = l;
    }
}
