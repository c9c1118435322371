// Renamed measurement piece (a wrapper of an event value).
package com.google.android.gms.internal.measurement;

public final class k6_2 {
    public final Object a;

    public k6_2(Object value) {
        this.a = value;
    }
}
