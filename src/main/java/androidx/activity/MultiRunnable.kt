/*
 * Carries out one of many small unrelated jobs through a single Runnable: each instance holds a
 * kind and a target, and run() switches on kind, casts the target to the type that case needs and
 * does that job once. The class keeps no mutable state of its own, so each case reads and changes
 * its target or shared helpers such as ActivityRestarter and the default preferences. Several
 * cases hand work on rather than finishing it here. The subtitle case posts its result to the main
 * looper, the recreate path posts two PostedTask objects around the recreate call, and the keys
 * case writes its snapshot after leaving the lock.
 */
package androidx.activity

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.h0_2

import closing.ClosableSession

import com.example.tvs2024.MyApp
import com.example.tvs2024.activities.ControlActivity
import com.google.android.gms.cast.framework.internal.featurehighlight.HelpTextView
import com.google.android.gms.internal.cast.v1_2
import com.google.android.gms.internal.cast.v2_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import controls.ControlPanel

import app.dispatch.TaskRunner

import endicons.DropdownDelegate
import endicons.ToggleDelegate

import androidx.core.view.GestureDetectorCompat

import handlers.DispatchCallback

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import metadata.KeysMap

import org.itsasoftware.tvs.R
import org.json.JSONArray

import overlay.OverlayBuilder

import params.ParameterHandler

import recreation.ActivityRestarter
import recreation.RecreationCallbacks

import kotlin.jvm.internal.Ref

import registry.ListenerRegistry

import session.MetadataOwner

import sessions.SessionController

import sheets.SettleTracker

import storage.KeyValueStore
import storage.MetadataWriter

import app.subtitles.SubtitleEntry
import app.subtitles.SubtitleSearch

import tasks.PostedTask

import ui.IndexedState
import ui.RefreshableView

import unnamed.AppOpenAdManager

/**
 * Runs one action picked by kind, with target as its object; target is cast to the type that case
 * expects. Any kind without its own case, including 3 and 15, casts target to ControlPanel and hides it.
 */
public class MultiRunnable(
        @JvmField val kind: Int,
        @JvmField val target: Any?
        ) : Runnable {

    /**
     * Shuts the session down under its lock, in the same order each time: clear the active flag,
     * reset the tracker, then close. Because the flag and tracker change before close() is called,
     * they stay changed even if close() throws.
     */
    private fun closeSession() {
        val resource = this.target as ClosableSession
        // The close runs inside the lock too, so code that takes the same lock never sees active
        // set to false while the closeable is still open.
        synchronized(resource.lock) {
            resource.active = false
            resource.tracker.reset()
            val closeable = resource.closeable
            // A null closeable is skipped, so the flag and tracker are still reset for a session
            // that has nothing to close.
            if (closeable != null) {
                closeable.close()
            }
        }
    }

    override fun run() {
        // A target whose type does not match its kind fails with ClassCastException at the cast,
        // before the job does anything.
        when (this.kind) {
            0 -> {
                (this.target as ComponentActivity).invalidateOptionsMenu();
                return
            }
            1 -> {
                val holder = this.target as l_2
                val pending = holder.b
                // The runnable in b runs at most once: b is set to null after it returns, so a
                // later run with the same holder finds null and does nothing. If run() throws, b
                // is left in place.
                if (pending != null) {
                    pending.run()
                    holder.b = null
                }
                return
            }
            2 -> {
                o_2.b(this.target as o_2);
                return
            }
            4 -> {
                val activity = this.target as Activity
                if (!activity.isFinishing) {
                    // Example: SDK 30 recreates directly. SDK 27 with relaunchMethod null fails
                    // the guard and also recreates directly. SDK 24 passes the guard when a stop
                    // method exists and calls recreate() inside the callback wrapper.
                    val sdkInt = Build.VERSION.SDK_INT
                    // reading a static field makes sure the helper's reflective lookups are loaded
                    ActivityRestarter.threadClass
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        // API 26 and 27 relaunch the activity through the activity thread
                        val needsRelaunch = sdkInt == 26 || sdkInt == 27
                        val relaunchMethod = ActivityRestarter.relaunchMethod
                        var recreated = false
                        // The guard needs a relaunch method only on 26 and 27, and on every older
                        // level it needs one of the two stop methods. Otherwise the reflective
                        // path is skipped.
                        if ((!needsRelaunch || relaunchMethod != null)
                                && (ActivityRestarter.stopMethod != null || ActivityRestarter.stopMethodLegacy != null)) {
                            try {
                                val token = ActivityRestarter.tokenField.get(activity)
                                // The thread field is read only when the token is non-null. If
                                // either value is null, recreated stays false and the plain
                                // recreate below runs.
                                val thread = if (token != null) ActivityRestarter.threadField.get(activity) else null
                                if (token != null && thread != null) {
                                    val application = activity.application
                                    val callbacks = RecreationCallbacks(activity)
                                    // The callbacks are registered before the first task is posted
                                    // and before the recreate call, so they are in place whatever
                                    // that call sets off.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val handler = ActivityRestarter.mainHandler
                                    handler.post(PostedTask(callbacks, token, 2))
                                    try {
                                        if (!needsRelaunch) {
                                            activity.recreate()
                                        } else {
                                            relaunchMethod!!.invoke(
                                                thread, token, null, null, 0,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false
                                            )
                                        }
                                    } finally {
                                        // Posted in finally, so the second task is queued whether
                                        // the relaunch or recreate call returns or throws. A throw
                                        // then skips recreated = true and lands in the catch.
                                        handler.post(PostedTask(application, callbacks, 3))
                                    }
                                    recreated = true
                                }
                            } catch (e: Throwable) {
                                // any failure falls back to a plain recreate below
                            }
                        }
                        // Reached after any caught failure, after a failed guard or after a null
                        // token or thread, so every path on these API levels still ends with the
                        // activity recreated.
                        if (!recreated) {
                            activity.recreate()
                        }
                    }
                }
                return
            }
            5 -> {
                val view = this.target as View;
                (view.getContext().getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0);
                return
            }
            6 -> {
                val owner = this.target as h0_2
                // The order matters: ON_PAUSE is dispatched and h is set when b is zero, and
                // ON_STOP is only sent when a is zero and h is already true. So a stop never goes
                // out before a pause has been recorded.
                if (owner.b == 0) {
                    owner.h = true
                    owner.F.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.h) {
                    owner.F.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
                    owner.m = true
                }
                return
            }
            7 -> {
                (this.target as RefreshableView).refresh();
                return
            }
            8 -> {
                (this.target as IndexedState).pendingIndex = -1;
                return
            }
            9 -> {
                closeSession()
                return
            }
            10 -> {
                val app = this.target as MyApp;
                // The initializer is only queued on mainHandler, not run here, while
                // AppOpenAdManager is constructed at once within this call.
                app.mainHandler.post(app.appInitializer);
                AppOpenAdManager(app);
                return
            }
            11 -> {
                val activity = this.target as ControlActivity
                // Several posts can be queued before the first runs: only the first shows the overlay.
                if (activity.castIntroOverlay != null) return
                // Throws NullPointerException if the menu item has not been set yet.
                val menuItem = activity.mediaRouteMenuItem!!
                val builder = OverlayBuilder(activity, menuItem)
                builder.titleText = activity.resources.getString(R.string.introduction_overlay_text)
                builder.overlayColor = activity.resources.getColor(R.color.colorPrimaryTransparent)
                builder.showOnce = true
                builder.listener = DispatchCallback(1, activity)
                v2_2.a(v1_2.INSTRUCTIONS_VIEW)
                val castOverlay = com.google.android.gms.internal.cast.l_2(builder)
                activity.castIntroOverlay = castOverlay
                val host = castOverlay.b
                if (host != null) {
                    val anchor = castOverlay.m
                    // F is checked here and set to true before the overlay is added to the decor
                    // view, so one overlay object attaches at most once.
                    if (anchor != null && !castOverlay.F) {
                        val accessibility = host.getSystemService("accessibility") as AccessibilityManager?
                        if (accessibility == null || !accessibility.isEnabled
                                || !accessibility.isTouchExplorationEnabled) {
                            // When a is set and the stored googlecast-introOverlayShown preference
                            // is true, a() is called in place of building the highlight.
                            if (castOverlay.a && PreferenceManager.getDefaultSharedPreferences(host)
                                    .getBoolean("googlecast-introOverlayShown", false)) {
                                castOverlay.a()
                            } else {
                                val highlight = com.google.android.gms.cast.framework.internal.featurehighlight.e_2(host)
                                val highlightColor = castOverlay.G
                                // A colour value of 0 leaves the highlight's own colour unchanged.
                                if (highlightColor != 0) {
                                    highlight.c(highlightColor)
                                }
                                castOverlay.addView(highlight)
                                val helpText = host.layoutInflater
                                        .inflate(R.layout.cast_help_text, highlight, false) as HelpTextView
                                helpText.setText(castOverlay.v, null)
                                highlight.M = helpText
                                highlight.addView(helpText.asView(), 0)
                                val dismissAction = com.google.android.gms.internal.cast.k_2(castOverlay,
                                        host, highlight, 0)
                                highlight.F = anchor
                                highlight.K = dismissAction
                                val tapListener = com.google.android.gms.cast.framework.internal.featurehighlight.b_2(anchor,
                                        dismissAction)
                                val context = highlight.context
                                val gestureWrapper = GestureDetectorCompat(context, tapListener)
                                highlight.J = gestureWrapper
                                // Long press is turned off so that the tap listener built from the
                                // anchor and the dismiss action only gets tap gestures.
                                gestureWrapper.setIsLongpressEnabled(false)
                                // The highlight starts invisible and gets its layout-change
                                // listener only after the overlay is attached to the decor view.
                                highlight.visibility = View.INVISIBLE
                                castOverlay.F = true
                                (host.window.decorView as ViewGroup).addView(castOverlay)
                                highlight.addOnLayoutChangeListener(com.google.android.gms.cast.framework.internal.featurehighlight.c_2(highlight))
                            }
                        }
                    }
                }
                return
            }
            12 -> {
                val search = this.target as SubtitleSearch;
                val result = Ref.ObjectRef<Any?>();
                try {
                    // Each entry becomes one path segment as key plus value. For example
                    // "/sublanguageid-" and "all" give "/sublanguageid-all". A null movieHash is
                    // concatenated as the text "null".
                    val hashMap = HashMap<String, String?>();
                    hashMap.put("/subformat-", "vtt");
                    hashMap.put("/sublanguageid-", "all");
                    hashMap.put("/moviehash-", search.movieHash);
                    val it = hashMap.entries.iterator();
                    val arrayList = ArrayList<String>(hashMap.size);
                    while (it.hasNext()) {
                        val mapEntry = it.next();
                        arrayList.add("" + mapEntry.key + mapEntry.value);
                    }
                    // The endpoint comes from the opensubs_endpoint preference, with an empty
                    // default, followed by the joined segments. An empty or malformed result makes
                    // URL throw, which the catch below handles.
                    val url = URL(PreferenceManager.getDefaultSharedPreferences(search.appContext).getString("opensubs_endpoint", "") + arrayList.joinToString(""));
                    val urlConnection = url.openConnection();
                    val httpConnection = urlConnection as HttpURLConnection;
                    httpConnection.setRequestMethod("GET");
                    val remoteConfig = FirebaseRemoteConfig.getInstance();
                    val parameterHandler = remoteConfig.parameterHandler;
                    val activeCache = parameterHandler.activeCache;
                    // The user agent is resolved in steps. A value in the active cache is used and
                    // its listeners are notified. Otherwise the default cache is used. If both are
                    // missing, it is logged and "" is used.
                    var useragent = ParameterHandler.readString(activeCache, "u_ag");
                    if (useragent != null) {
                        parameterHandler.notifyListeners(activeCache.current(), "u_ag");
                    } else {
                        var string = ParameterHandler.readString(parameterHandler.defaultCache, "u_ag");
                        if (string == null) {
                            ParameterHandler.logMissing("u_ag", "String");
                            string = "";
                        }
                        useragent = string;
                    }
                    // A stored opensubs_useragent preference overrides the resolved value, which
                    // serves only as the default.
                    httpConnection.addRequestProperty("User-Agent", PreferenceManager.getDefaultSharedPreferences(search.appContext).getString("opensubs_useragent", useragent));
                    val bufferedReader = BufferedReader(InputStreamReader(httpConnection.getInputStream()));
                    val stringBuilder2 = StringBuilder();
                    try {
                        while (true) {
                            val line = bufferedReader.readLine();
                            if (line != null) {
                                // Lines are appended without separators, so the body reaches
                                // JSONArray as one unbroken string.
                                stringBuilder2.append(line);
                            } else {
                                break;
                            }
                        }
                    } finally {
                        bufferedReader.close();
                    }
                    val jsonArray = JSONArray(stringBuilder2.toString());
                    // The list is set before parsing, so a failure on a later element still posts
                    // the entries already added. A failure before this line posts a null result.
                    result.element = ArrayList<SubtitleEntry>();
                    var i1 = 0;
                    while (i1 < jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i1);
                        val subTitleEntry = SubtitleEntry();
                        subTitleEntry.encoding = "" + jsonObject.optString("SubEncoding");
                        subTitleEntry.language = "" + jsonObject.optString("LanguageName");
                        subTitleEntry.languageCode = "" + jsonObject.optString("ISO639");
                        subTitleEntry.releaseName = "" + jsonObject.optString("MovieReleaseName");
                        // replace removes every ".gz" in the link, not only a suffix. For example
                        // "a/file.gz" becomes "a/file".
                        subTitleEntry.downloadUrl = ("" + jsonObject.optString("SubDownloadLink")).replace(".gz", "");
                        val replace = ("" + jsonObject.optString("SubDownloadLink")).replace(".gz", "");
                        val offset = 8;
                        val insertIndex = replace.indexOf("download/") + offset;
                        StringBuilder(replace).insert(insertIndex, "/subencoding-utf8");
                        @Suppress("UNCHECKED_CAST")
                        (result.element as ArrayList<SubtitleEntry>).add(subTitleEntry);
                        Log.d("OpenSubtitleFetcher", "" + jsonObject.optString("MovieReleaseName") + " " + jsonObject.optString("SubDownloadLink") + " " + jsonObject.optString("ISO639") + "\n" + jsonObject.optString("SubEncoding"));
                        i1 += 1;
                    }
                } catch (exc: Exception) {
                    exc.printStackTrace();
                }
                // Posted in every case, failure included, so the main-thread TaskRunner always
                // gets a callback and has to handle a null or partial list.
                Handler(Looper.getMainLooper()).post(TaskRunner(search, 7, result));
                return
            }
            13 -> {
                val controller = this.target as SessionController
                // Each run builds a new DispatchCallback with kind 7 and registers it with the
                // controller's registry.
                val callback = DispatchCallback(7, controller)
                (controller.listenerRegistry as ListenerRegistry).register(callback)
                return
            }
            14 -> {
                (this.target as CarouselLayoutManager).l0();
                return
            }
            16 -> {
                val tracker = this.target as SettleTracker
                // pending is cleared first, before the drag helper is checked and before settle
                // may be called again with the same target state.
                tracker.pending = false
                val dragHelper = (tracker.behavior as SideSheetBehavior).i
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settle(tracker.targetState)
                } else {
                    val behavior = tracker.behavior as SideSheetBehavior
                    // When the helper has stopped settling, x(targetState) is only called if h
                    // equals 2. Otherwise nothing more happens.
                    if (behavior.h == 2) {
                        behavior.x(tracker.targetState)
                    }
                }
                return
            }
            17 -> {
                (this.target as ToggleDelegate).setIconVisible(true);
                return
            }
            18 -> {
                val delegate = this.target as DropdownDelegate;
                // The icon and the stored flag both take the popup state read once here, so the
                // two always agree after the call.
                val popupShowing = delegate.autoCompleteView.isPopupShowing();
                delegate.updateIcon(popupShowing);
                delegate.dropdownShown = popupShowing;
                return
            }
            19 -> {
                (this.target as TextInputLayout).editText!!.requestLayout();
                return
            }
            20 -> {
                val keysMap = this.target as KeysMap
                @Suppress("UNCHECKED_CAST")
                (keysMap.pendingTask as AtomicReference<Any?>).set(null)
                // take a snapshot of the changed keys and clear the dirty mark
                val map = synchronized(keysMap) {
                    @Suppress("UNCHECKED_CAST")
                    val keysRef = keysMap.keysRef as AtomicMarkableReference<KeyValueStore>
                    // Reading the mark, taking the snapshot and clearing the mark all happen under
                    // the keysMap lock. Example: two marked changes followed by one run give a
                    // single write holding both, and a second run finds the mark cleared and
                    // writes nothing.
                    if (keysRef.isMarked) {
                        val snapshot = keysRef.reference.snapshot()
                        keysRef.set(keysRef.reference, false)
                        snapshot
                    } else {
                        null
                    }
                }
                // The write runs outside the lock and only when a snapshot was taken. It uses the
                // owner's sessionId and the map's scope.
                if (map != null) {
                    val owner = keysMap.owner as MetadataOwner
                    (owner.writer as MetadataWriter).writeKeys(owner.sessionId as String, map, keysMap.scope)
                }
                return
            }
            else -> {
                (this.target as ControlPanel).setShown(false);
                return
            }
        }
    }
}
