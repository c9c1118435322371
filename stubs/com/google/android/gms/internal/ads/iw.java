// Renamed GMA SDK piece (embedded mp4parser ByteBuffer data source).
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class iw {
    public final ByteBuffer a;

    public iw(ByteBuffer buffer) { this.a = buffer; }
}
