/*
 * Keeps at most one loaded app-open ad and shows it on the activity tracked by the lifecycle
 * callbacks. onActivityStarted counts started activities and calls showAdIfAvailable only when the
 * count rises from zero. That call starts a load, waits out the interval or shows the ad. done,
 * reached on dismissal or on show failure, drops the spent ad and loads the next.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.data.AdsHelper;

import com.example.tvs2024.MyApp;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.itsasoftware.tvs.R;

/**
 * App-open ads, created once the ads SDK is ready (d_2 kind 10). An ad is shown when the app comes
 * back to the foreground, at most once per remote-config "app_open_time_after_show" seconds, and
 * never once the ads_removed flag is set.
 */
public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks {
    public static AppOpenAdManager instance;
    final MyApp app;
    AppOpenAd ad;
    Activity current;
    // The activity that started the ads SDK is already in the foreground when this is created.
    int started = 1;
    boolean loading, showing;
    long lastShown;

    public AppOpenAdManager(MyApp app) {
        this.app = app;
        instance = this;
        app.registerActivityLifecycleCallbacks(this);
    }

    public void fetchAd() {
        // The loading flag stops a second load while one is in flight.
        if (loading || ad != null || AdsHelper.hasAdsRemoved(app)) return;
        loading = true;
        AppOpenAd.load(app, app.getString(R.string.admob_app_open_ad_unit_id), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd loaded) {
                ad = loaded;
                loading = false;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                loading = false;
            }
        });
    }

    void showAdIfAvailable() {
        if (showing || current == null || AdsHelper.hasAdsRemoved(app)) return;
        // With no ad yet, this only starts a load, and the loaded ad is shown on a later return to
        // the foreground.
        if (ad == null) {
            fetchAd();
            return;
        }
        // Example: with 30 seconds configured, an ad shown at time T blocks returns before T +
        // 30000 ms; lastShown 0 means nothing was shown yet, so the first show is not held back.
        if (lastShown != 0 && System.currentTimeMillis() - lastShown < AdsHelper.getAppOpenTimeAfterShow() * 1000L) return;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                done();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                done();
            }
        });
        // Set before show so no second show starts until done runs.
        showing = true;
        lastShown = System.currentTimeMillis();
        ad.show(current);
    }

    void done() {
        ad = null;
        showing = false;
        fetchAd();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        current = activity;
        // The post-increment compares the old count: 0 means every activity had stopped, so this
        // start is a return to the foreground.
        if (started++ == 0) showAdIfAvailable();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        started--;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared only when the destroyed activity is the one held, so a reference set by a later
        // activity survives.
        if (current == activity) current = null;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle state) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle state) {
    }
}
