// Renamed protobuf-lite piece (DefaultInstanceBasedParser).
package com.google.android.gms.internal.ads;

public final class lh1 implements pi1 {
}
