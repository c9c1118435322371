// Renamed GMA SDK piece (the IAdOverlayCreator binder proxy).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class tq extends fd implements vq {
    public tq(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator", 0);
    }
}
