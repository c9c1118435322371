package androidx.activity;

import unnamed.AppOpenAdManager;

/**
 * R8-merged Runnable of which only kind 22 is used: MyApp.appInitializer, posted by MultiRunnable kind 10 once
 * the ads SDK is ready and the AppOpenAdManager exists; it loads the first app-open ad.
 */
public final class AppOpenAdLoader implements Runnable {
    public final int kind;
    public final Object target;

    public AppOpenAdLoader(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 22 && AppOpenAdManager.instance != null) AppOpenAdManager.instance.fetchAd();
    }
}
