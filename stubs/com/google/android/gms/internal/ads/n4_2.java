// Renamed GMA SDK piece (merged function object; kind 10 maps a signal value to the signal): stand-in passes the value on.
package com.google.android.gms.internal.ads;

public final class n4_2 {
    public final int kind;

    public n4_2(int kind) {
        this.kind = kind;
    }

    public Object apply(Object value) {
        return value;
    }
}
