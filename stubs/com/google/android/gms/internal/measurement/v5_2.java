// Renamed library piece (protobuf-lite ByteString).
package com.google.android.gms.internal.measurement;

public class v5_2 {
    public final byte[] bytes;

    public v5_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
