/*
 * Static helpers here cover several unrelated jobs: a remote-config timing value, an ads-removed
 * preference check, building and attaching an adaptive banner, opening the video player's store
 * page, launching the player with the best-matching subtitle, opening an ad overlay, and a
 * main-thread check. Instances carry an int type, fixed at construction, that picks the branch
 * taken by get, asInterface and compareVersions, so one class fills several provider,
 * binder-conversion and version-comparison roles. The static methods keep no state of their own;
 * they read shared holders such as MobileAdsHolder, MainHandlerHolder and ServiceHolder, and the
 * default shared preferences.
 */
package app.data;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import threading.MainHandlerHolder;
import threading.Supplier;

import com.example.tvs2024.activities.ControlActivity;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.g80;
import com.google.android.gms.internal.ads.nq;
import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.ads.pq;

import kotlin.jvm.internal.Intrinsics;

import adsdk.MobileAdsHolder;

import java.io.File;
import java.util.List;

import velmeto.AdManagerCreatorStub;
import velmeto.MobileAdsSettingManagerCreatorStub;
import velmeto.OutOfContextTesterCreatorStub;
import velmeto.Releasable;

import banner.AdRequestBuilder;
import banner.BannerRequest;
import banner.BannerSize;
import banner.BannerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.common.internal.Preconditions;

import listeners.AdListenerImpl;

import markers.Marker;

import app.torrent.MTorrent;


import m4.OverlayInfo;
import m4.ResultCallback;

import app.runnable.ActivityLauncher;

import androidx.preference.PreferenceManager;

import callbacks.Listener;

import org.itsasoftware.tvs.R;

import app.subtitles.SubtitleEntry;

import versions.Delegate;
import versions.VersionChecker;
import versions.VersionResult;
import versions.VersionUtils;

import providers.Provider;

import refs.RefHolder;

import consent.FormError;

import services.ServiceHolder;

import workers.Worker;

public final class AdsHelper implements Provider, Listener, VersionChecker, Delegate, Supplier, Marker {
    /**
     * Selects the switch branch in get, asInterface and compareVersions. A value that matches no
     * case falls through to that switch's default branch.
     */
    public final int type;

    /**
     * The default type 29 matches no case in any switch, so an instance built this way always
     * takes the default branches: get returns a new Worker, asInterface wraps an ad-manager
     * creator, and compareVersions favours the provider on ties.
     */
    public AdsHelper() {
        this.type = 29;
    }

    /**
     * Any exception while reading the stored value, including a missing remote config, is logged
     * and replaced by the fallback of 43200.
     */
    public static long getAppOpenTimeAfterShow() {
        try {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            long b = remoteConfig.getLong("app_open_time_after_show");
            return b;
        } catch (Exception e) {
            e.printStackTrace();
            return 43200L;
        }
    }

    /**
     * Builds a one-segment path that starts at (f, f2) and draws a straight line to (f3, f4).
     */
    public static Path createLinePath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    /**
     * Reuses the delegate cached in the holder only while it wraps an equal database. Any other
     * database replaces the cached delegate, so the holder keeps one delegate, for whichever
     * database was passed last.
     */
    public static DatabaseDelegate getOrCreateDelegate(RefHolder refHolder, SQLiteDatabase sQLiteDatabase) {
        Intrinsics.checkNotNullParameter(refHolder, "refHolder");
        Intrinsics.checkNotNullParameter(sQLiteDatabase, "sqLiteDatabase");
        DatabaseDelegate databaseDelegate = (DatabaseDelegate) refHolder.value;
        if (databaseDelegate != null && Intrinsics.areEqual(databaseDelegate.database, sQLiteDatabase)) {
            return databaseDelegate;
        }
        DatabaseDelegate databaseDelegate2 = new DatabaseDelegate(sQLiteDatabase);
        refHolder.value = databaseDelegate2;
        return databaseDelegate2;
    }

    /**
     * Reads from the default shared preferences. A missing key counts as false, so ads show until
     * the flag is explicitly stored as true.
     */
    public static boolean hasAdsRemoved(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("ads_removed", false);
    }

    /**
     * Tries the store app's market: URI first. Only if no activity can handle it does this fall
     * back to the web page, and a failure there propagates to the caller.
     */
    public static void openVlcInStore(ControlActivity controlActivity) {
        try {
            controlActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=org.videolan.vlc")));
        } catch (ActivityNotFoundException unused) {
            controlActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=org.videolan.vlc")));
        }
    }

    public static void showBannerAd(Activity activity, FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(activity, "context");
        // Users who removed ads get no banner view at all, so the frame layout is left untouched.
        if (hasAdsRemoved(activity)) {
            return;
        }
        // Width is converted to dp and truncated. For example, 1080 px at density 2.75 gives
        // 392.7, which becomes 392.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels / activity.getResources().getDisplayMetrics().density);
        Context context = activity.getApplicationContext() != null ? activity.getApplicationContext() : activity;
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics;
        // Height is converted to dp and rounded, e.g. 2400 px at density 2.75 gives 873. The value
        // -1 marks missing resources, display metrics or configuration.
        int round = (resources == null || (displayMetrics = resources.getDisplayMetrics()) == null || resources.getConfiguration() == null) ? -1 : Math.round(displayMetrics.heightPixels / displayMetrics.density);
        BannerSize adSize2;
        // Without a usable height the fixed fallback size is used. Otherwise an inline adaptive
        // size is built from the measured width and capped at the measured height.
        if (round == -1) {
            adSize2 = BannerSize.FALLBACK;
        } else {
            adSize2 = new BannerSize(width, 0);
            adSize2.maxHeight = round;
            adSize2.inlineAdaptive = true;
        }
        Intrinsics.checkNotNullExpressionValue(adSize2, "getCurrentOrientationInl\u2026AdaptiveBannerAdSize(...)");
        BannerView adView = new BannerView(activity);
        adView.setAdUnitId(activity.getString(R.string.admob_banner_ad_unit_id));
        adView.setAdSize(adSize2);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        BannerRequest bannerRequest = new BannerRequest(adRequestBuilder);
        // The listener is attached before load so that callbacks from this load reach it. The view
        // is then sized to full width and wrapped height and added to the given frame.
        adView.setAdListener(new AdListenerImpl(activity));
        adView.load(bannerRequest);
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        frameLayout.addView(adView);
    }

    /**
     * Shares the media file through the FileProvider with read permission. When subtitle entries
     * exist, the one whose release name is most similar to the torrent name is also passed as a
     * content URI. The result returns to the activity under request code 42.
     */
    public static void playVideoWithSubtitles(boolean useBetaVlc, MTorrent mTorrent, Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent("android.intent.action.VIEW");
        File file = new File(mTorrent.mediaFilePathInInternalStorage);
        String packageName = activity.getPackageName();
        // The authority is the package name plus ".fileprovider" and must match a declared
        // provider. getUriForFile throws IllegalArgumentException for a file outside that
        // provider's configured paths.
        Uri d = FileProvider.getUriForFile(activity, packageName + ".fileprovider", file);
        intent.setDataAndTypeAndNormalize(d, "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("title", mTorrent.name);
        List list = mTorrent.files;
        // A null or empty list skips subtitle matching, so the player gets only the video and its
        // title.
        if (list != null && !list.isEmpty()) {
            int size = mTorrent.files.size();
            // d6 holds the best similarity so far and i2 its index. Because a later entry must
            // score strictly higher to win, ties keep the earliest entry, and index 0 is used if
            // every score is 0.
            double d6 = 0.0d;
            int i2 = 0;
            // Pick the subtitle whose name is closest to the title (normalized edit distance).
            for (int i7 = 0; i7 < size; i7++) {
                String str = mTorrent.name;
                String str2 = ((SubtitleEntry) mTorrent.files.get(i7)).releaseName;
                // Ensures str is the longer string, so length below is the larger of the two
                // lengths and the score stays between 0 and 1.
                if (str.length() < str2.length()) {
                    String str3 = str2;
                    str2 = str;
                    str = str3;
                }
                int length = str.length();
                double d7;
                // Two empty names count as identical, with similarity 1.0.
                if (length == 0) {
                    d7 = 1.0d;
                } else {
                    int length2 = str.length();
                    int length3 = str2.length();
                    if (length2 == 0) {
                        length2 = length3;
                    } else if (length3 != 0) {
                        // Puts the shorter length in length2 so the two rows are sized by the
                        // shorter string. The outer loop then walks the longer one. Equal lengths
                        // only swap the strings, which gives the same distance.
                        if (length2 > length3) {
                            int length4 = str.length();
                            length2 = length3;
                            length3 = length4;
                        } else {
                            String str3 = str2;
                            str2 = str;
                            str = str3;
                        }
                        // Two rolling rows of the Levenshtein table. iArr holds the previous row,
                        // which starts as 0..n, the cost of building each prefix of the shorter
                        // string from nothing.
                        int[] iArr = new int[length2 + 1];
                        int[] iArr2 = new int[length2 + 1];
                        for (int i9 = 0; i9 <= length2; i9++) {
                            iArr[i9] = i9;
                        }
                        for (int i10 = 1; i10 <= length3; i10++) {
                            char c10 = str.charAt(i10 - 1);
                            iArr2[0] = i10;
                            for (int i11 = 1; i11 <= length2; i11++) {
                                // Each cell takes the cheapest of an insertion, a deletion, or a
                                // substitution that costs 0 when the characters match.
                                iArr2[i11] = Math.min(Math.min(iArr2[i11 - 1] + 1, iArr[i11] + 1), iArr[i11 - 1] + (str2.charAt(i11 - 1) == c10 ? 0 : 1));
                            }
                            int[] iArr3 = iArr;
                            iArr = iArr2;
                            iArr2 = iArr3;
                        }
                        // After the last row swap, iArr is the final row, and its last cell is the
                        // edit distance. When the shorter name is empty, length2 keeps the longer
                        // length as the distance.
                        length2 = iArr[length2];
                    }
                    // Similarity is 1 minus distance divided by the longer length. For example,
                    // "abc" against "abd" has distance 1, giving (3 - 1) / 3 ≈ 0.667.
                    d7 = (double) (length - length2) / length;
                }
                if (d7 > d6) {
                    i2 = i7;
                    d6 = d7;
                }
            }
            String str4 = ((SubtitleEntry) mTorrent.files.get(i2)).srtPath;
            File file2 = new File(str4);
            String packageName2 = activity.getPackageName();
            Uri d8 = FileProvider.getUriForFile(activity, packageName2 + ".fileprovider", file2);
            // The extra carries the content URI of that file, which the read grant below covers.
            intent.putExtra("subtitles_location", d8.toString());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // URI read flags on an intent cover its data, not string extras, so the subtitle URI
            // is granted explicitly to whichever player package will be targeted.
            activity.grantUriPermission(useBetaVlc ? "org.videolan.vlc.betav7neon" : "org.videolan.vlc", d8, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The beta build is targeted by package only and resolves its own handler. The stable
        // build is also pinned to its video player activity.
        if (useBetaVlc) {
            intent.setPackage("org.videolan.vlc.betav7neon");
        } else {
            intent.setPackage("org.videolan.vlc");
            intent.setComponent(new ComponentName("org.videolan.vlc", "org.videolan.vlc.gui.video.VideoPlayerActivity"));
        }
        activity.startActivityForResult(intent, 42);
    }

    /**
     * One path handles the overlay in-process and returns without starting an activity. The other
     * sends the parcel to the ad activity inside a Bundle.
     */
    public static final void openAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean z) {
        // In this branch the parcel's releasable and other hooks are invoked first, then the
        // request goes to handleOpenGmsg with the overlay's callback, if any.
        if (adOverlayInfoParcel.K == 4 && adOverlayInfoParcel.h == null) {
            Releasable releasable = adOverlayInfoParcel.b;
            if (releasable != null) {
                releasable.release();
            }
            g80 g80Var = adOverlayInfoParcel.U;
            if (g80Var != null) {
                g80Var.D();
            }
            Activity h = adOverlayInfoParcel.m.h();
            OverlayInfo overlayInfo = adOverlayInfoParcel.a;
            // An activity context replaces the passed context only when the overlay info asks for
            // one and an activity is actually available.
            if (overlayInfo != null && overlayInfo.useActivityContext && h != null) {
                context = h;
            }
            LauncherHelper launcherHelper = MobileAdsHolder.instance.launcherHelper;
            ResultCallback resultCallback = null;
            if (overlayInfo != null) {
                resultCallback = overlayInfo.callback;
            }
            LauncherHelper.handleOpenGmsg(context, overlayInfo, adOverlayInfoParcel.I, resultCallback);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.M.m);
        intent.putExtra("shouldCallOnOverlayOpened", z);
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, otherwise the platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityLauncher activityLauncher = MobileAdsHolder.instance.activityLauncher;
        ActivityLauncher.launch(context, intent);
    }

    /**
     * A thread with no looper gets null from myLooper, so it reports false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public AdsHelper(int value) {
        this.type = value;
    }

    public AdsHelper(int value, Object obj) {
        this.type = value;
    }

    /**
     * Type 11 returns a fixed transport name, type 12 the shared ServiceHolder, and any other type
     * a fresh Worker(0) on each call.
     */
    @Override
    public final Object get() {
        switch (this.type) {
            case 11:
                return "com.google.android.datatransport.events";
            case 12:
                ServiceHolder serviceHolder = ServiceHolder.instance;
                if (serviceHolder != null) {
                    return serviceHolder;
                }
                // A null holder fails loudly here instead of handing null to code that expects a
                // non-null value.
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            default:
                return new Worker(0);
        }
    }

    @Override
    public final int getPackageVersion(Context context, String str) {
        return VersionUtils.packageVersion(context, str);
    }

    @Override
    public final Object getMainHandler() {
        Handler handler = MainHandlerHolder.handler;
        // Throws NullPointerException if the shared main handler has not been set yet.
        Preconditions.checkNotNull(handler);
        return handler;
    }

    @Override
    public final int getVersionFromProvider(Context context, String str, boolean z) {
        return VersionUtils.providerVersion(context, str, z);
    }

    /**
     * Converts a binder for the creator interface chosen by type. A null binder yields null. A
     * local implementation found under the descriptor is returned directly; otherwise the binder
     * is wrapped in a proxy stub.
     */
    @Override
    public final Object asInterface(Object iBinder) {
        switch (this.type) {
            case 14:
                IBinder iBinder2 = (IBinder) iBinder;
                if (iBinder2 == null) {
                    return null;
                }
                IInterface queryLocalInterface = iBinder2.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
                return queryLocalInterface instanceof OutOfContextTesterCreatorStub ? (OutOfContextTesterCreatorStub) queryLocalInterface : new OutOfContextTesterCreatorStub(iBinder2, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator", 0);
            case 15:
                IBinder iBinder3 = (IBinder) iBinder;
                int i = oq.a;
                if (iBinder3 == null) {
                    return null;
                }
                IInterface queryLocalInterface2 = iBinder3.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                return queryLocalInterface2 instanceof pq ? (pq) queryLocalInterface2 : new nq(iBinder3, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator", 0);
            case 16:
                IBinder iBinder4 = (IBinder) iBinder;
                if (iBinder4 == null) {
                    return null;
                }
                IInterface queryLocalInterface3 = iBinder4.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
                return queryLocalInterface3 instanceof MobileAdsSettingManagerCreatorStub ? (MobileAdsSettingManagerCreatorStub) queryLocalInterface3 : new MobileAdsSettingManagerCreatorStub(iBinder4);
            default:
                IBinder iBinder5 = (IBinder) iBinder;
                if (iBinder5 == null) {
                    return null;
                }
                IInterface queryLocalInterface4 = iBinder5.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
                return queryLocalInterface4 instanceof AdManagerCreatorStub ? (AdManagerCreatorStub) queryLocalInterface4 : new AdManagerCreatorStub(iBinder5);
        }
    }

    @Override
    public final VersionResult compareVersions(Context context, String str, VersionChecker versionChecker) {
        int i;
        switch (this.type) {
            // Prefers the installed package. A nonzero package version returns -1 without querying
            // the provider. Otherwise a nonzero provider version returns 1, and if both are 0 the
            // comparison is left unset.
            case 23:
                VersionResult versionResult = new VersionResult();
                int packageVersion = versionChecker.getPackageVersion(context, str);
                versionResult.packageVersion = packageVersion;
                if (packageVersion != 0) {
                    versionResult.comparison = -1;
                    return versionResult;
                }
                int versionFromProvider = versionChecker.getVersionFromProvider(context, str, true);
                versionResult.providerVersion = versionFromProvider;
                if (versionFromProvider != 0) {
                    versionResult.comparison = 1;
                    return versionResult;
                }
                return versionResult;
            // Queries both. If both are 0 the result is 0. Otherwise the higher version wins and
            // ties go to the package, e.g. package 5 and provider 3 gives -1.
            case 24:
                VersionResult versionResult2 = new VersionResult();
                int packageVersion2 = versionChecker.getPackageVersion(context, str);
                versionResult2.packageVersion = packageVersion2;
                int versionFromProvider2 = versionChecker.getVersionFromProvider(context, str, true);
                versionResult2.providerVersion = versionFromProvider2;
                if (packageVersion2 == 0) {
                    if (versionFromProvider2 == 0) {
                        versionResult2.comparison = 0;
                        return versionResult2;
                    }
                    packageVersion2 = 0;
                }
                // -1 here means the package version is at least the provider's, 1 that the
                // provider is newer.
                if (packageVersion2 >= versionFromProvider2) {
                    i = -1;
                } else {
                    i = 1;
                }
                versionResult2.comparison = i;
                return versionResult2;
            default:
                VersionResult versionResult3 = new VersionResult();
                int packageVersion3 = versionChecker.getPackageVersion(context, str);
                versionResult3.packageVersion = packageVersion3;
                int versionFromProvider3 = versionChecker.getVersionFromProvider(context, str, true);
                versionResult3.providerVersion = versionFromProvider3;
                if (packageVersion3 == 0) {
                    if (versionFromProvider3 == 0) {
                        versionResult3.comparison = 0;
                        return versionResult3;
                    }
                    packageVersion3 = 0;
                }
                // Mirror of the case above, but ties go to the provider: equal versions, e.g. 4
                // and 4, give 1.
                if (versionFromProvider3 >= packageVersion3) {
                    i = 1;
                } else {
                    i = -1;
                }
                versionResult3.comparison = i;
                return versionResult3;
        }
    }

    @Override
    public final void onFormLoadFailed(FormError formError) {
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=".concat(String.valueOf(formError.message)));
    }
}
