// Renamed GMA SDK piece (an ad signal source: signal type and its future).
package com.google.android.gms.internal.ads;

import futures.ListenableFuture;

public interface nr0 {
    int a();

    ListenableFuture j();
}
