// Renamed library piece (Cast internal analytics session details message).
package com.google.android.gms.internal.cast;

public class f2_2 {
    public int type;
    public boolean resumed;
    public int reason;

    public static y5_2 m(f2_2 details) {
        f2_2 copy = new f2_2();
        if (details != null) {
            copy.type = details.type;
            copy.resumed = details.resumed;
            copy.reason = details.reason;
        }
        return new y5_2(copy);
    }

    public static void v(f2_2 details, int type) {
        details.type = type;
    }

    public static void p(f2_2 details, boolean resumed) {
        details.resumed = resumed;
    }

    public static void r(f2_2 details, int reason) {
        details.reason = reason;
    }
}
