// Renamed library piece (protobuf-lite MessageLite).
package com.google.android.gms.internal.measurement;

public interface z6_2 {
}
