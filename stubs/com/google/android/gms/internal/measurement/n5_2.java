// Renamed library piece (protobuf-lite AbstractMessageLite): its serialized size under a schema.
package com.google.android.gms.internal.measurement;

public abstract class n5_2 implements z6_2 {
    public abstract int a(i7_2 schema);
}
