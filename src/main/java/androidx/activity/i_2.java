package androidx.activity;

import unnamed.AppOpenAdManager;

/**
 * R8-merged Runnable of which only kind 22 is used: MyApp.appInitializer, posted by d_2 kind 10 once
 * the ads SDK is ready and the AppOpenAdManager exists; it loads the first app-open ad.
 */
public final class i_2 implements Runnable {
    public final int a;
    public final Object b;

    public i_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (a == 22 && AppOpenAdManager.instance != null) AppOpenAdManager.instance.fetchAd();
    }
}
