/*
 * An int kind, fixed by the constructor, picks the behaviour of each interface method.
 * resolveVersion chooses between a local and a remote version number. asInterface wraps an IBinder
 * for one of four ad creator interfaces. create and get build or fetch shared objects. Static
 * helpers read a content Uri into bytes, re-encode a file to UTF-8, delete file trees, obtain a
 * CookieManager, and lazily build the Room database. handleOpenGmsg turns overlay data into an
 * Intent (or takes a prebuilt one) and hands it to startIntent, which launches it and reports the
 * outcome to optional callbacks.
 */
package app.data;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.CookieManager;

import b6.LazyObject;
import b6.MainHandlerHolder;
import b6.SharedState;
import b6.StateWrapper;

import com.example.tvs2024.room.AppDatabase;
import com.google.android.gms.internal.ads.dk;
import com.google.android.gms.internal.ads.ek;
import com.google.android.gms.internal.ads.fk;
import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.ads.lu;
import com.google.android.gms.internal.ads.mu;
import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.tq;
import com.google.android.gms.internal.ads.uq;
import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.internal.ads.vq;

import velmeto.AdLoaderBuilderStub;
import velmeto.SettingsHolder;

import app.runnable.ActivityLauncher;
import app.runnable.Logger;

import workers.Worker;

import d5.FileHasher;
import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import adsdk.MobileAdsHolder;

import m4.ActionListener;
import m4.OverlayInfo;
import m4.ResultCallback;

import o4.AppLog;

import u5.VersionChecker;
import u5.VersionResult;

import androidx.room.Room;

import y2.ThreadPool;

import z3.ServiceConstants;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.concurrent.Executors;

public class LauncherHelper implements v3.Provider, o4.Listener, u5.Delegate, b6.Supplier {
    /**
     * Every switch in this class reads this value, and any kind a switch does not name goes to
     * that switch's default branch.
     */
    public int kind;

    public LauncherHelper(int i) {
        this.kind = i;
    }

    @Override
    public final VersionResult resolveVersion(Context context, String str, VersionChecker versionChecker) {
        // In result, 1 means the remote version was picked and -1 means the local one. Cases 24,
        // 25 and default set 0 when nothing was found; case 23 leaves result untouched when both
        // lookups return 0.
        return switch (this.kind) {
            case 23 -> {
                VersionResult versionResult = new VersionResult();
                // Case 23 asks for the remote version first, passing true, and only looks at the
                // local version when the remote one is 0.
                versionResult.remoteVersion = versionChecker.getRemoteVersion(context, str, true);
                if (versionResult.remoteVersion != 0) {
                    versionResult.result = 1;
                } else {
                    versionResult.localVersion = versionChecker.getLocalVersion(context, str);
                    if (versionResult.localVersion != 0) {
                        versionResult.result = -1;
                    }
                }
                yield versionResult;
            }
            case 24 -> {
                VersionResult versionResult = new VersionResult();
                versionResult.remoteVersion = versionChecker.getRemoteVersion(context, str, false);
                // Only the remote version is consulted, so localVersion stays unset.
                versionResult.result = (versionResult.remoteVersion != 0) ? 1 : 0;
                yield versionResult;
            }
            case 25 -> {
                VersionResult versionResult = new VersionResult();
                versionResult.localVersion = versionChecker.getLocalVersion(context, str);
                // The remote lookup gets true only when no local version exists. For local 5 and
                // remote 5 this case yields -1, while the default branch yields 1. Local 0 with
                // remote 3 gives 1 in both branches, and local 4 with remote 0 gives -1 in both.
                versionResult.remoteVersion = (versionResult.localVersion != 0) ? versionChecker.getRemoteVersion(context, str, false) : versionChecker.getRemoteVersion(context, str, true);
                if (versionResult.localVersion == 0 && versionResult.remoteVersion == 0) {
                    versionResult.result = 0;
                } else {
                    // remote only when strictly newer than local
                    versionResult.result = versionResult.localVersion < versionResult.remoteVersion ? 1 : -1;
                }
                yield versionResult;
            }
            default -> {
                VersionResult versionResult = new VersionResult();
                versionResult.localVersion = versionChecker.getLocalVersion(context, str);
                versionResult.remoteVersion = (versionResult.localVersion != 0) ? versionChecker.getRemoteVersion(context, str, false) : versionChecker.getRemoteVersion(context, str, true);
                if (versionResult.localVersion == 0 && versionResult.remoteVersion == 0) {
                    versionResult.result = 0;
                } else {
                    // remote when at least as new as local
                    versionResult.result = versionResult.remoteVersion >= versionResult.localVersion ? 1 : -1;
                }
                yield versionResult;
            }
        };
    }

    @Override
    public final Object asInterface(Object obj) {
        // Kinds 14, 15 and 16 each select a creator interface, and every other kind falls to the
        // native-ad-view creator. A null binder gives null in every branch.
        switch (this.kind) {
            case 14: {
                IBinder iBinder = (IBinder) obj;
                int ignored = uq.a;
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
                    // queryLocalInterface returns an implementation only when the binder lives in
                    // this process. Otherwise a proxy wraps the remote binder.
                    return (queryLocalInterface instanceof vq) ? (vq) queryLocalInterface : new tq(iBinder);
                }
                return null;
            }
            case 15: {
                IBinder iBinder = (IBinder) obj;
                int ignored = lu.a;
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
                    return (queryLocalInterface instanceof mu) ? (mu) queryLocalInterface : new ku(iBinder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator", 0);
                }
                return null;
            }
            case 16: {
                IBinder iBinder = (IBinder) obj;
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
                    return (queryLocalInterface instanceof AdLoaderBuilderStub) ? (AdLoaderBuilderStub) queryLocalInterface : new AdLoaderBuilderStub(iBinder);
                }
                return null;
            }
            default: {
                IBinder iBinder = (IBinder) obj;
                int ignored = ek.a;
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
                    return (queryLocalInterface instanceof fk) ? (fk) queryLocalInterface : new dk(iBinder);
                }
                return null;
            }
        }
    }

    public LauncherHelper(int i, Object obj) {
        // The second argument is not stored, and only the kind is kept.
        this.kind = i;
    }

    @Override
    public final Object create() {
        // Kind 27 builds a new object on every call. Kind 28 returns the shared instance itself
        // after registering it. Every other kind registers the same instance and returns it inside
        // a new wrapper.
        switch (this.kind) {
            case 27:
                return new LazyObject();
            case 28:
                SharedState sharedState = MainHandlerHolder.instance;
                FileHasher.register(sharedState);
                return sharedState;
            default:
                SharedState sharedState2 = MainHandlerHolder.instance;
                FileHasher.register(sharedState2);
                return new StateWrapper(sharedState2);
        }
    }

    @Override
    public final Object get() {
        // Kind 11 creates a new single-thread pool on every call, kind 12 returns one shared
        // instance, and the rest build a new Worker.
        return switch (this.kind) {
            case 11 -> new ThreadPool(1, Executors.newSingleThreadExecutor());
            case 12 -> ServiceConstants.instance;
            default -> new Worker(1);
        };
    }

    /**
     * These base methods do nothing, or return false or 0, whatever arguments they get.
     */
    public void applyWindowFlags(Activity activity) {
    }

    public boolean onConfigChanged(Activity activity, Configuration configuration) {
        return false;
    }

    public Intent createNotificationSettingsIntent(Activity activity) {
        // Identifies this app to the notification settings screen by package name and uid. The
        // intent gets no flags.
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    public void prepare(Context context) {
    }

    public boolean isSupported(Context context) {
        return false;
    }

    public int getStreamVolume(AudioManager audioManager) {
        return 0;
    }

    // Only kind 1 and kinds 4 to 10 are kept; anything else falls back to 0.
    public LauncherHelper(int i, int i1) {
        this.kind = (i == 1 || (i >= 4 && i <= 10)) ? i : 0;
    }

    public int getNetworkType2(Context context) {
        // Casts the "phone" system service to TelephonyManager and returns its current data
        // network type.
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
    }

    /**
     * Both arguments are ignored, and the result is always 3.
     */
    public int getCarrierType(Context context, TelephonyManager telephonyManager) {
        return 3;
    }

    public static byte[] readUriBytes(Context context, Uri uri) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        // openInputStream can return null. In that case nothing is read and an empty array is
        // returned.
        InputStream openInputStream = context.getContentResolver().openInputStream(uri);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if (openInputStream != null) {
            try {
                // The content is read in 1024-byte chunks until read returns -1. For example, 2500
                // bytes arrive as 1024, 1024 and 452.
                byte[] buffer = new byte[1024];
                int count = openInputStream.read(buffer);
                while (count != -1) {
                    byteArrayOutputStream.write(buffer, 0, count);
                    count = openInputStream.read(buffer);
                }
            } catch (Throwable th) {
                // The stream is closed here with the failure attached, and the failure is
                // rethrown. The closeFinally after the block therefore runs only on the normal
                // path.
                CloseableKt.closeFinally(openInputStream, th);
                throw th;
            }
        }
        CloseableKt.closeFinally(openInputStream, null);
        return byteArrayOutputStream.toByteArray();
    }

    public static void convertFileEncoding(File file, String str, File file2) {
        // The text is decoded with the charset named by str and written to file2 as UTF-8, which
        // replaces any existing content. Every IOException is printed and swallowed, so callers
        // cannot tell whether the copy succeeded.
        BufferedReader bufferedReader = null;
        BufferedWriter bufferedWriter = null;
        try {
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream, str));
                } catch (IOException e) {
                    // An unknown charset name throws here; the opened file is closed first.
                    fileInputStream.close();
                    throw e;
                }
                bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file2), "UTF-8"));
                // The text is copied in chunks of up to 16384 chars.
                char[] buffer = new char[16384];
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    bufferedWriter.write(buffer, 0, read);
                }
            } finally {
                // The writer is closed in an inner finally so that it still gets flushed and
                // closed when closing the reader throws. The reader is always set by the time the
                // writer exists.
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } finally {
                        if (bufferedWriter != null) {
                            bufferedWriter.close();
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static CookieManager getCookieManagerSafe() {
        Boolean bool;
        ActivityLauncher activityLauncher = MobileAdsHolder.instance.activityLauncher;
        // root and system processes get no cookie manager
        switch (android.os.Process.myUid()) {
            case 0:
            case 1000:
                bool = true;
                break;
            default:
                bool = false;
                break;
        }
        // Any Throwable from getInstance is logged and reported under a fixed tag. Callers must
        // handle a null result both here and for root or system uids.
        if (!bool) {
            try {
                return CookieManager.getInstance();
            } catch (Throwable th) {
                AppLog.error("Failed to obtain CookieManager.", th);
                MobileAdsHolder.instance.exceptionReporter.reportException("ApiLevelUtil.getCookieManager", th);
            }
        }
        return null;
    }

    public static void deleteRecursively(File file) {
        // Children are deleted depth-first before their directory, because File.delete fails on a
        // non-empty directory. A null listing, which happens on an I/O error, fails the not-null
        // check and throws.
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            Intrinsics.checkNotNullExpressionValue(listFiles, "listFiles(...)");
            for (File child : listFiles) {
                Intrinsics.checkNotNull(child);
                deleteRecursively(child);
            }
        }
        // The boolean from delete is ignored, so a file that cannot be deleted is skipped
        // silently.
        file.delete();
    }

    /**
     * This is double-checked lazy creation. The instance is re-read inside the lock so that two
     * threads passing the first null check do not both build a database. The application context
     * is used so the database holds no Activity.
     */
    public final AppDatabase getDatabase(Context context) {
        AppDatabase appDatabase = AppDatabase.instance;
        if (appDatabase == null) {
            synchronized (this) {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                appDatabase = AppDatabase.instance != null ? AppDatabase.instance : Room.databaseBuilder(applicationContext, AppDatabase.class, "app_database").build();
                AppDatabase.instance = appDatabase;
            }
        }
        return appDatabase;
    }

    public LauncherHelper(Object obj) {
        // Fixes kind at 29, which no switch here names, so every method takes its default branch.
        this.kind = 29;
    }

    public static final boolean startIntent(Context context, Intent intent, ActionListener adHandler, ResultCallback resultCallback, boolean z) {
        int i;
        // With z set, only the intent's data Uri is launched, and its action, flags and extras are
        // not used. The launcher returns an int code, which is passed to resultCallback.
        if (z) {
            Uri data = intent.getData();
            try {
                // Dereferences the shared launcher, so a missing instance throws
                // NullPointerException before anything is launched.
                MobileAdsHolder.instance.activityLauncher.getClass();
                i = ActivityLauncher.launchUri(context, data);
                if (adHandler != null) {
                    // onSuccess fires whenever launchUri returns without throwing, whatever code
                    // it returned.
                    adHandler.onSuccess();
                }
            } catch (ActivityNotFoundException e) {
                AppLog.warn(e.getMessage());
                // A missing activity is turned into code 6 instead of an exception.
                i = 6;
            }
            if (resultCallback != null) {
                resultCallback.onResultCode(i);
            }
            // True only for code 5. Any other code, including 6, counts as not launched.
            return i == 5;
        }
        // Only ActivityNotFoundException is caught here, so any other exception from startActivity
        // reaches the caller before either callback runs.
        try {
            Logger.info("Launching an intent: " + intent.toURI());
            ActivityLauncher activityLauncher = MobileAdsHolder.instance.activityLauncher;
            ActivityLauncher.startActivity(context, intent);
            if (adHandler != null) {
                adHandler.onSuccess();
            }
            if (resultCallback != null) {
                resultCallback.onLaunched(true);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            AppLog.warn(e.getMessage());
            if (resultCallback != null) {
                resultCallback.onLaunched(false);
            }
            return false;
        }
    }

    public static final boolean handleOpenGmsg(Context context, OverlayInfo launcherOverlayInfo, ActionListener adHandler, ResultCallback resultCallback) {
        if (launcherOverlayInfo == null) {
            AppLog.warn("No intent data for launcher overlay.");
            return false;
        }
        oh ohVar;
        vh.a(context);
        boolean z = launcherOverlayInfo.useLauncher;
        Intent intent = launcherOverlayInfo.intent;
        // A prebuilt intent takes precedence, and the url, mimeType, package, component and flags
        // fields are then ignored.
        if (intent != null) {
            return startIntent(context, intent, adHandler, resultCallback, z);
        }
        Intent viewIntent = new Intent();
        String url = launcherOverlayInfo.url;
        if (TextUtils.isEmpty(url)) {
            AppLog.warn("Open GMSG did not contain a URL.");
            return false;
        }
        String mimeType = launcherOverlayInfo.mimeType;
        // setData clears any type, so setDataAndType is the only way to keep a MIME type alongside
        // the URL.
        if (!TextUtils.isEmpty(mimeType)) {
            viewIntent.setDataAndType(Uri.parse(url), mimeType);
        } else {
            viewIntent.setData(Uri.parse(url));
        }
        viewIntent.setAction("android.intent.action.VIEW");
        String packageName = launcherOverlayInfo.packageName;
        if (!TextUtils.isEmpty(packageName)) {
            viewIntent.setPackage(packageName);
        }
        String component = launcherOverlayInfo.component;
        if (!TextUtils.isEmpty(component)) {
            // The split is limited to 2, so any later slash stays in the class part.
            // "com.a/com.a.Main" gives package "com.a" and class "com.a.Main", while "com.a" with
            // no slash returns false.
            String[] split = component.split("/", 2);
            if (split.length < 2) {
                AppLog.warn("Could not parse component name from open GMSG: ".concat(component));
                return false;
            }
            viewIntent.setClassName(split[0], split[1]);
        }
        String flags = launcherOverlayInfo.flags;
        if (!TextUtils.isEmpty(flags)) {
            int parseInt;
            try {
                // Flags are parsed as a decimal int. Unparsable text such as "abc" becomes 0,
                // which adds no flag.
                parseInt = Integer.parseInt(flags);
            } catch (NumberFormatException e) {
                AppLog.warn("Could not parse intent flags.");
                parseInt = 0;
            }
            viewIntent.addFlags(parseInt);
        }
        ohVar = vh.j4;
        // Both setting lookups unbox a Boolean, so a missing entry in the settings map throws
        // NullPointerException.
        if (((Boolean) SettingsHolder.settings.values.get(ohVar)).booleanValue()) {
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // When the first setting is on, the intent gets a new task plus a custom-tabs opt-out
            // extra, and the second setting is never read.
            viewIntent.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else {
            ohVar = vh.i4;
            if (((Boolean) SettingsHolder.settings.values.get(ohVar)).booleanValue()) {
                ActivityLauncher activityLauncher = MobileAdsHolder.instance.activityLauncher;
                // When only the second setting is on, the intent goes to launchExternal and is
                // still passed to startIntent below.
                ActivityLauncher.launchExternal(context, viewIntent);
            }
        }
        return startIntent(context, viewIntent, adHandler, resultCallback, z);
    }
}
