// Renamed library piece (protobuf-lite Internal): its charset.
package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;

public final class g6_2 {
    public static final Charset a = Charset.forName("UTF-8");
}
