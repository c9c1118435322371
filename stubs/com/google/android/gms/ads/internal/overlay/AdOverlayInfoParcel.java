// Stand-in for the GMA SDK's AdOverlayInfoParcel (renamed fields): the static listener map Z keyed by X.
package com.google.android.gms.ads.internal.overlay;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdOverlayInfoParcel extends o5.a_2 {
    public static final Map<String, Object> Z = new ConcurrentHashMap<>();
    public String X;
    public int K;
    public Object h;
    public velmeto.Releasable b;
    public com.google.android.gms.internal.ads.g80 U;
    public AdWebView m = new AdWebView();
    public m4.OverlayInfo a;
    public m4.ActionListener I;
    public VersionInfo M = new VersionInfo();

    /** The ad's web view (only its activity is read). */
    public static class AdWebView {
        public android.app.Activity activity;

        public android.app.Activity h() {
            return activity;
        }
    }

    /** The SDK version info (m: use the client jar). */
    public static class VersionInfo {
        public boolean m;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
    }
}
