// Renamed GMA SDK piece (IRewardedAd proxy).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class xs extends fd implements zs {
    public xs(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd", 0);
    }
}
