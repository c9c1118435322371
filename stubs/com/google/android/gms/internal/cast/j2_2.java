// Renamed library piece (Cast internal analytics log event builder): b is the event, d()/e() its details.
package com.google.android.gms.internal.cast;

public class j2_2 {
    public k2_2 b = new k2_2();

    public f2_2 d() {
        return b.details;
    }

    public void e(f2_2 details) {
        b.details = details;
    }

    public void c() {
    }

    public Object a() {
        return b;
    }
}
