/*
 * Logs one line under tag "Ads" for each banner load outcome, naming the held activity by
 * getLocalClassName so the log shows which screen's banner loaded or failed, and adding the error
 * message on failure.
 */
package listeners;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** The app's banner listener (AdsHelper.showBannerAd): logs whether the banner of the activity loaded. */
public final class AdListenerImpl extends AdListener {
    public final Activity activity;

    public AdListenerImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.d("Ads", "Banner loaded in " + activity.getLocalClassName());
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.w("Ads", "Banner failed to load in " + activity.getLocalClassName() + ": " + error.getMessage());
    }
}
