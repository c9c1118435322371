// Renamed library piece (Cast internal analytics client-context message).
package com.google.android.gms.internal.cast;

public class d2_2 {
    public Object client;
    public String appId;

    public static y5_2 l() {
        return new y5_2(new d2_2());
    }

    public static void n(d2_2 message, Object client) {
        message.client = client;
    }

    public static void m(d2_2 message, String appId) {
        message.appId = appId;
    }
}
