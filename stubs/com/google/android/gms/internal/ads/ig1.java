// Renamed protobuf-lite piece (AbstractProtobufList): a is the "mutable" flag.
package com.google.android.gms.internal.ads;

public abstract class ig1 extends java.util.AbstractList<Object> {
    public boolean a = true;
}
