// Renamed library piece (Cast internal analytics log event message).
package com.google.android.gms.internal.cast;

public class k2_2 {
    public f2_2 details;
    public z1_2 usage;

    public static y5_2 m() {
        return new y5_2(new k2_2());
    }

    public static void s(k2_2 event, z1_2 usage) {
        event.usage = usage;
    }

    public static void p(k2_2 event, f2_2 details) {
        event.details = details;
    }
}
