package helpers;

import android.content.Context;

import app.data.AdsHelper;

/** Whether the user bought "remove ads": the same stored flag AdsHelper.hasAdsRemoved reads. */
public final class AdFreeStatus {
    public static boolean isAdFree(Context context) {
        return AdsHelper.hasAdsRemoved(context);
    }
}
