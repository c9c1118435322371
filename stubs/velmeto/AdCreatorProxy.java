// Renamed GMA SDK piece (the IClientApi creator call used for rewarded ads).
package velmeto;

import com.google.android.gms.internal.ads.lo;

public interface AdCreatorProxy {
    Object createRewardedAd(t5.b_2 context, String adUnitId, lo adapterCreator, int version);
}
