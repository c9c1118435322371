// Stand-in for a GMA SDK internal holder of an ad overlay's info.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public class dv {
    public final AtomicReference<Object> a = new AtomicReference<>();
}
