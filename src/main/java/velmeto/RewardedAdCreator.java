package velmeto;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.ads.jo;
import com.google.android.gms.internal.ads.lo;
import com.google.android.gms.internal.ads.xs;
import com.google.android.gms.internal.ads.zs;

/**
 * Supplies rewarded ads through the AdCreator hooks for one context, ad unit id and creator.
 * initialize calls e_2.d with "rewarded" and returns a RewardedAdPlaceholder. createAdFromProxy
 * asks the given proxy for a rewarded ad. createRewardedAdInstance loads the Chimera creator class
 * itself and turns the binder it returns into a zs.
 */
public final class RewardedAdCreator extends AdCreator {
    public final Context context;
    public final String adUnitId;
    public final lo creator;

    /**
     * The creator comes in as a jo and is stored in the lo field, which is what every later call
     * passes on.
     */
    public RewardedAdCreator(Context context, String adUnitId, jo creator) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.creator = creator;
    }

    @Override
    public final Object initialize() {
        android.support.v4.media.e_2.d(this.context, "rewarded");
        return new RewardedAdPlaceholder();
    }

    @Override
    public final Object createAdFromProxy(AdCreatorProxy proxy) {
        t5.b_2 wrapper = new t5.b_2(context);
        String adUnitId = this.adUnitId;
        // The context is wrapped in t5.b_2 before it is handed to the proxy, and 243220000 is
        // passed unchanged as the last argument.
        return proxy.createRewardedAd(wrapper, adUnitId, creator, 243220000);
    }

    @Override
    public final Object createRewardedAdInstance() {
        zs rewardedAd = null;
        // An o4.i_2 or a RemoteException is logged with the "#007" message and the method returns
        // null. A null binder from C4 also gives null.
        try {
            t5.b_2 wrapper = new t5.b_2(context);
            dt creatorImpl = (dt) u5.g_2.y(
                    context, "com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl", new hn(9));
            IBinder binder = creatorImpl.C4(wrapper, this.adUnitId, this.creator);
            if (binder != null) {
                // Uses the in-process zs when the binder has one; otherwise the binder is wrapped
                // in an xs.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
                return localInterface instanceof zs ? (zs) localInterface : new xs(binder);
            }
        } catch (o4.i_2 | RemoteException e) {
            o4.g_2.i("#007 Could not call remote method.", e);
        }
        return rewardedAd;
    }
}
