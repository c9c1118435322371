// Renamed protobuf-lite piece (ByteString); b is the empty value.
package com.google.android.gms.internal.ads;

public final class qg1 {
    public static final qg1 b = new qg1();
}
