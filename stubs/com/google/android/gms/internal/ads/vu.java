// Renamed GMA SDK piece (a signal provider): stand-in that yields no signal.
package com.google.android.gms.internal.ads;

import futures.ListenableFuture;

public class vu {
    public ListenableFuture e() {
        return yv0.P0(null);
    }
}
