// Stand-in for a GMA SDK internal (its ExoPlayer copy's telephony display-info callback): reports 5G as type 10.
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public class wi0 extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final ek0 observer;

    public wi0(ek0 observer) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int type = info.getOverrideNetworkType();
        ek0.g(observer, type == 3 || type == 4 || type == 5 ? 10 : 5);
    }
}
