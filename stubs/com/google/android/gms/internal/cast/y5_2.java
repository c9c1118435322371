// Renamed library piece (Cast internal protobuf-lite builder): b is the message being built, a() builds it.
package com.google.android.gms.internal.cast;

public class y5_2 {
    public Object b;

    public y5_2(Object message) {
        b = message;
    }

    public void c() {
    }

    public Object a() {
        return b;
    }
}
