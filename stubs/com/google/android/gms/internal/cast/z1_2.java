// Renamed library piece (Cast internal analytics feature-usage message).
package com.google.android.gms.internal.cast;

import java.util.ArrayList;

public class z1_2 {
    public ArrayList features;
    public d2_2 context;

    public static y5_2 l() {
        return new y5_2(new z1_2());
    }

    public static void n(z1_2 message, ArrayList features) {
        message.features = features;
    }

    public static void m(z1_2 message, d2_2 context) {
        message.context = context;
    }
}
