// Renamed GMA SDK piece (the INativeAdViewDelegateCreator binder proxy).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class dk extends fd implements fk {
    public dk(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator", 0);
    }
}
