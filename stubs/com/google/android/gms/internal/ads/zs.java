// Renamed GMA SDK piece (the IRewardedAd binder interface).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface zs extends IInterface {
}
