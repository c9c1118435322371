// Renamed GMA SDK piece (AdOverlay launcher): shows an ad overlay through AdsHelper.openAdOverlay.
package overlay;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher {
    public static void show(Context context, AdOverlayInfoParcel info, boolean now) {
        app.data.AdsHelper.openAdOverlay(context, info, now);
    }
}
