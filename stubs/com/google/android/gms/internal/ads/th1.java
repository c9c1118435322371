// Renamed protobuf-lite piece (ProtobufList).
package com.google.android.gms.internal.ads;

public interface th1 extends java.util.List<Object> {
}
