// Renamed protobuf-lite piece (Parser).
package com.google.android.gms.internal.ads;

public interface pi1 {
}
