// Renamed protobuf-lite piece (RawMessageInfo: the message schema).
package com.google.android.gms.internal.ads;

public final class ui1 {
    public final mh1 a;
    public final String b;
    public final Object[] c;

    public ui1(mh1 defaultInstance, String info, Object[] objects) {
        this.a = defaultInstance;
        this.b = info;
        this.c = objects;
    }
}
