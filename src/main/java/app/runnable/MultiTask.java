/*
 * Runs one of several unrelated actions, chosen by the int kind and applied to the target object,
 * which each branch casts to the type that kind expects. A target of the wrong type makes that
 * cast throw ClassCastException. Kinds 0 to 14 each have their own case, and every case ends in a
 * return. Any other kind falls through to the fetch step after the switch. The instance holds no
 * state beyond its two final fields, so run can be called again and repeats the same action on the
 * same target.
 */
package app.runnable;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import consent.ConsentFailure;
import consent.ConsentState;
import consent.ValueProvider;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.internal.cast.d2_2;
import com.google.android.gms.internal.cast.k2_2;
import com.google.android.gms.internal.cast.s1_2;
import com.google.android.gms.internal.cast.v1_2;
import com.google.android.gms.internal.cast.v2_2;
import com.google.android.gms.internal.cast.y5_2;
import com.google.android.gms.internal.cast.z1_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import measurement.AppInfo;
import measurement.BackgroundTransition;
import measurement.LifecycleService;
import measurement.MeasurementRoot;
import measurement.MeasurementUtils;
import measurement.RemoteServiceClient;
import measurement.ServiceBridge;
import measurement.ServiceTask;

import kotlin.jvm.internal.Intrinsics;

import app.handler.MediaSessionHandler;
import app.dispatch2.MultiDispatcher;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import velmeto.ServiceHolder;

import work.BoundTask;

public final class MultiTask implements Runnable {

    /**
     * Selects the branch in run: 0 to 14 pick a case, and any other value reaches the fetch step
     * after the switch.
     */
    public final int kind;
    /**
     * Cast by run to whatever type the chosen kind needs; despite the constructor parameter name
     * it need not be a Context.
     */
    public final Object target;

    /**
     * Pairs a kind with the object its branch will cast; nothing is checked here, so a mismatch
     * only shows up when run executes.
     */
    public MultiTask(final int kind, final Object context) {
        super();
        this.kind = kind;
        target = context;
    }

    @Override
    public final void run() {
        // Every case returns, so the code after the switch runs only for kinds outside 0 to 14.
        switch (kind) {
            case 0:
                ((DeferredAction) target).perform();
                return;
            case 1:
                ((refresh.Refresher) target).refresh(false);
                return;
            case 2:
                ((CastSeekBar) target).sendAccessibilityEvent(4);
                return;
            case 3: {
                final picker.PendingSelection selection = (picker.PendingSelection) target;
                // The selection carries both the view to update and the value to pass to its
                // select method.
                final picker.SelectionView owner = (picker.SelectionView) selection.owner;
                owner.select(selection.value);
                return;
            }
            case 4: {
                final connection.ConnectionState connectionState = (connection.ConnectionState) target;
                final Object lock = connection.ConnectionState.LOCK;
                // Holding the shared static LOCK makes the pending check and finish(15) a single
                // step relative to other code locking the same object, so a state already finished
                // elsewhere is left alone.
                synchronized (lock) {
                    if (connectionState.isPending()) {
                        connectionState.finish(15);
                    }
                }
                return;
            }
            case 5: {
                appset.AppSetIdStore store = (appset.AppSetIdStore) target;
                // -1 is the default when no last-used time was ever stored, and it means the ID is
                // never treated as expired.
                final long lastUsed = store.context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
                // Example: a stored lastUsed of 1000 gives an expiry of 33696001000, and anything
                // later than that clears the ID; a lastUsed of -1 stays -1 and skips the clearing.
                long expiryDate = lastUsed != -1L ? lastUsed + 33696000000L : -1L;
                if (expiryDate != -1L && System.currentTimeMillis() > expiryDate) {
                    final Context mContext = store.context;
                    // Each key is removed in its own synchronous commit, so a failed write on the
                    // ID still lets the last-used time be removed, and each failure is logged
                    // separately.
                    if (!mContext.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                        String s = String.valueOf(mContext.getPackageName());
                        // Appends the package name so the log line identifies which app's stored
                        // ID could not be cleared.
                        Log.e("AppSet", s.length() != 0 ? "Failed to clear app set ID generated for App ".concat(s) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!mContext.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String s2 = String.valueOf(mContext.getPackageName());
                        Log.e("AppSet", s2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(s2) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            }
            case 6: {
                final com.google.android.gms.internal.cast.k_2 timer = (com.google.android.gms.internal.cast.k_2) target;
                // Hands the target the current System.nanoTime reading, a monotonic value that is
                // unaffected by wall-clock changes.
                timer.l(System.nanoTime());
                return;
            }
            case 7: {
                final s1_2 session = (s1_2) target;
                // A report is built and sent with code 223 only when g is set, while e() runs in
                // either case.
                if (session.g != null) {
                    final k2_2 report = (k2_2) session.c.b(session.g).a();
                    session.a.a(report, 223);
                }
                session.e();
                return;
            }
            case 8: {
                final v2_2 tracker = (v2_2) target;
                // An empty f skips the upload entirely and leaves the stored last report time
                // untouched.
                if (!tracker.f.isEmpty()) {
                    // When g equals f, the wait is 172800000 ms, twice the 86400000 ms used when
                    // they differ. Example: with h at 1000 and differing sets, an upload happens
                    // once the time reaches 86401000.
                    final long interval = true != tracker.g.equals(tracker.f) ? 86400000L : 172800000L;
                    final long currentTimeMillis = System.currentTimeMillis();
                    // An h of zero forces an upload on the first run; otherwise the elapsed time
                    // since h, which is set on each upload, must reach the interval.
                    if (tracker.h == 0L || currentTimeMillis - tracker.h >= interval) {
                        Object[] args = new Object[0];
                        v2_2.i.b("Upload the feature usage report.", args);
                        // The report is nested in three layers: a context holding j and the app ID
                        // c, a usage entry holding a copy of f plus that context, and a report
                        // wrapping the usage. On each builder, c() is called before every setter.
                        final y5_2 contextBuilder = d2_2.l();
                        contextBuilder.c();
                        d2_2.n((d2_2) contextBuilder.b, v2_2.j);
                        final String appId = tracker.c;
                        contextBuilder.c();
                        d2_2.m((d2_2) contextBuilder.b, appId);
                        final d2_2 usageContext = (d2_2) contextBuilder.a();
                        final y5_2 usageBuilder = z1_2.l();
                        // Takes a snapshot of f at this moment for the report.
                        final ArrayList list = new ArrayList();
                        list.addAll(tracker.f);
                        usageBuilder.c();
                        z1_2.n((z1_2) usageBuilder.b, list);
                        usageBuilder.c();
                        z1_2.m((z1_2) usageBuilder.b, usageContext);
                        final z1_2 usage = (z1_2) usageBuilder.a();
                        final y5_2 reportBuilder = k2_2.m();
                        reportBuilder.c();
                        k2_2.s((k2_2) reportBuilder.b, usage);
                        final k2_2 report = (k2_2) reportBuilder.a();
                        tracker.a.a(report, 243);
                        final SharedPreferences prefs = tracker.b;
                        final SharedPreferences.Editor edit = prefs.edit();
                        // Stored timestamps are migrated only when the reported set g differs from
                        // f; afterwards g mirrors f, so an unchanged set skips this work next
                        // time.
                        if (!tracker.g.equals(tracker.f)) {
                            tracker.g.clear();
                            tracker.g.addAll(tracker.f);
                            Iterator iterator = tracker.g.iterator();
                            while (iterator.hasNext()) {
                                final String string = Integer.toString(((v1_2) iterator.next()).a);
                                // For each feature number, the reported key is used if it already
                                // exists; otherwise the detected key is chosen.
                                String key = String.format("%s%s", "feature_usage_timestamp_reported_feature_", string);
                                if (!tracker.b.contains(key)) {
                                    key = String.format("%s%s", "feature_usage_timestamp_detected_feature_", string);
                                }
                                final String reportedKey = String.format("%s%s", "feature_usage_timestamp_reported_feature_", string);
                                // When the detected key was chosen, its timestamp is moved to the
                                // reported key. Example: for feature 7, with only the detected key
                                // holding 500, the detected key is removed and the reported key
                                // gets 500. A timestamp of 0 is dropped instead of copied.
                                if (!TextUtils.equals(key, reportedKey)) {
                                    final long timestamp = prefs.getLong(key, 0L);
                                    edit.remove(key);
                                    if (timestamp != 0L) {
                                        edit.putLong(reportedKey, timestamp);
                                    }
                                }
                            }
                        }
                        tracker.h = currentTimeMillis;
                        // The report time is kept both in memory and in preferences; apply writes
                        // asynchronously, unlike the commits in case 5.
                        edit.putLong("feature_usage_last_report_time", currentTimeMillis).apply();
                    }
                }
                return;
            }
            case 9: {
                final consent.FormLoader formLoader = (consent.FormLoader) target;
                final ConsentFailure failure = new ConsentFailure(4, "Web view timed out.");
                // getAndSet(null) takes the callback and empties the slot in one atomic step, so
                // only one of the paths that claim it this way can report to it.
                final consent.LoadCallback callback = (consent.LoadCallback) formLoader.pendingCallback.getAndSet(null);
                if (callback != null) {
                    callback.onFailure(failure.toError());
                }
                return;
            }
            case 10: {
                BoundTask task = (BoundTask) target;
                Object activity = task.first;
                final ConsentState consentState = (ConsentState) task.second;
                // Throws if the activity stored in the pair is null, before any consent component
                // is looked up.
                Intrinsics.checkNotNullParameter(activity, "$activity");
                final consentflow.FlowCallback flowCallback = new consentflow.FlowCallback((Activity) activity, consentState);
                // When the consent state is already complete, the flow callback finishes at once
                // with null and no form is built or loaded.
                if (((ConsentState) consent.ConsentComponent.of((Activity) activity).stateProvider.get()).isComplete()) {
                    flowCallback.onComplete(null);
                    return;
                } else {
                    final consent.FormSource formSource = (consent.FormSource) consent.ConsentComponent.of((Activity) activity).formSourceProvider.get();
                    // These steps must run on the main thread; the check is repeated before the
                    // form spec is read.
                    consent.MainHandlerHolder.checkMainThread();
                    final consent.FormReadyListener readyListener = new consent.FormReadyListener((Activity) activity, flowCallback);
                    final MediaSessionHandler mediaSessionHandler = new MediaSessionHandler(9, flowCallback);
                    Objects.requireNonNull(formSource);
                    consent.MainHandlerHolder.checkMainThread();
                    final consent.FormSpec formSpec = (consent.FormSpec) formSource.formSpec.get();
                    // A missing form spec is reported as failure code 3 through the same handler
                    // that later receives load errors.
                    if (formSpec == null) {
                        mediaSessionHandler.onSessionEvent(new ConsentFailure(3, "No available form can be built.").toError());
                    } else {
                        final consent.FormBuilderFactory builderFactory = (consent.FormBuilderFactory) formSource.builderProvider.get();
                        Objects.requireNonNull(builderFactory);
                        // The wrapped switching provider is shared by the view factory, the view
                        // provider and the loader provider, so they all use one instance.
                        final ValueProvider switchingProvider = consent.Providers.cached(new wiring.SwitchingProvider(5, builderFactory.component.baseProvider));
                        final MultiDispatcher specDispatcher = new MultiDispatcher(6, formSpec);
                        final consent.DelegateProvider delegateProvider = new consent.DelegateProvider();
                        final ValueProvider baseProvider = builderFactory.component.baseProvider;
                        final ValueProvider hostProvider = builderFactory.component.hostProvider;
                        final ValueProvider infoProvider = builderFactory.component.infoProvider;
                        final consent.FormViewFactory viewFactory = new consent.FormViewFactory(baseProvider, switchingProvider, hostProvider, infoProvider, delegateProvider, builderFactory.component.configProvider);
                        final consent.FormViewProvider viewProvider = new consent.FormViewProvider(switchingProvider, viewFactory);
                        final ValueProvider loaderProvider = consent.Providers.cached(new loader.FormLoaderProvider(baseProvider, builderFactory.component.dataProvider, switchingProvider, builderFactory.component.configProvider, specDispatcher, viewProvider));
                        final ValueProvider current = delegateProvider.delegate;
                        // The delegate may be bound only once, and a second binding throws. After
                        // binding, get() yields the form loader, which is started with the ready
                        // listener and the error handler.
                        if (current == null) {
                            delegateProvider.delegate = loaderProvider;
                            ((consent.FormLoader) delegateProvider.get()).load(readyListener, mediaSessionHandler);
                        } else {
                            throw new IllegalStateException();
                        }
                    }
                    return;
                }
            }
            case 11: {
                final BackgroundTransition transition = (BackgroundTransition) target;
                // The background flag is persisted in preferences and inBackground is set in
                // memory, both on the worker thread.
                final ServiceHolder holder = transition.lifecycle;
                ((LifecycleService) holder.service).checkOnWorkerThread();
                ((LifecycleService) holder.service).logger().verbose.log("Application going to the background");
                ((LifecycleService) holder.service).preferences().backgroundFlag.set(true);
                final LifecycleService service = (LifecycleService) holder.service;
                service.checkOnWorkerThread();
                service.inBackground = true;
                // The session is ended only when not on the service side. The END_SESSION_FIRST
                // flag decides whether the session ends before or after its timeout task is
                // cancelled.
                if (!((LifecycleService) holder.service).config().isServiceSide()) {
                    if (((LifecycleService) holder.service).config().isEnabled(null, measurement.Flags.END_SESSION_FIRST)) {
                        ((LifecycleService) holder.service).sessionTracker.end(transition.elapsedTime, false, false);
                        ((measurement.DelayedTask) ((LifecycleService) holder.service).sessionTracker.timeoutTask).cancel();
                    } else {
                        ((measurement.DelayedTask) ((LifecycleService) holder.service).sessionTracker.timeoutTask).cancel();
                        ((LifecycleService) holder.service).sessionTracker.end(transition.elapsedTime, false, false);
                    }
                }
                ((LifecycleService) holder.service).logger().debug.log(transition.timestamp, "Application backgrounded at: timestamp_millis");
                // The flag is checked against both the service's config and the bridge's config,
                // and both must be enabled.
                if (((LifecycleService) holder.service).config().isEnabled(null, measurement.Flags.NOTIFY_SERVICE_ON_BACKGROUND)) {
                    final ServiceBridge bridge = ((LifecycleService) holder.service).bridge();
                    bridge.checkOnWorkerThread();
                    bridge.checkInitialized();
                    if (bridge.config().isEnabled(null, measurement.Flags.NOTIFY_SERVICE_ON_BACKGROUND)) {
                        final RemoteServiceClient client = bridge.client();
                        client.checkOnWorkerThread();
                        client.checkInitialized();
                        // The app info is posted as task 2 only when the client does not use a
                        // remote service or the service version is at least 242600; otherwise
                        // nothing is sent.
                        if (!client.usesRemoteService() || client.utils().serviceVersion() >= 242600) {
                            final RemoteServiceClient appInfoClient = bridge.client();
                            appInfoClient.checkOnWorkerThread();
                            appInfoClient.checkInitialized();
                            final AppInfo appInfo = appInfoClient.buildAppInfo(true);
                            appInfoClient.post(new ServiceTask(appInfoClient, appInfo, 2));
                            return;
                        }
                    }
                }
                return;
            }
            case 12: {
                final MeasurementRoot root = (MeasurementRoot) target;
                MeasurementRoot.checkUtils(root.utils);
                final MeasurementUtils utils = root.utils;
                utils.checkOnWorkerThread();
                // Only a value of exactly 1 counts as eligible. In that case, bridge task 3 runs
                // on a newly started thread instead of this worker thread.
                if (utils.triggerEligibility() == 1L) {
                    MeasurementRoot.checkBridge(root.bridge);
                    final measurement.BridgeTask bridgeTask = new measurement.BridgeTask(root.bridge, 3);
                    (new Thread(bridgeTask)).start();
                    return;
                } else {
                    MeasurementRoot.checkLogger(root.logger);
                    root.logger.warn.log("registerTrigger called but app not eligible");
                    return;
                }
            }
            case 13: {
                final sheet.SettleTracker settleTracker = (sheet.SettleTracker) target;
                // Pending is cleared whichever branch follows.
                settleTracker.pending = false;
                final widget.DragHelper dragHelper = com.google.android.material.bottomsheet.SheetAccess.dragHelper((BottomSheetBehavior) settleTracker.behavior);
                // While the drag helper is still settling, settleTo is called again with the same
                // target state. Once settling has stopped, a sheet still in state 2
                // (STATE_SETTLING in BottomSheetBehavior) is moved directly to the target state.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    ((sheet.SettleTracker) target).settleTo(((sheet.SettleTracker) target).targetState);
                    return;
                } else {
                    final BottomSheetBehavior behavior = (BottomSheetBehavior) ((sheet.SettleTracker) target).behavior;
                    if (behavior.getState() == 2) {
                        com.google.android.material.bottomsheet.SheetAccess.setStateInternal(behavior, ((sheet.SettleTracker) target).targetState);
                    }
                    return;
                }
            }
            case 14: {
                // Simulates a tap on the end icon, then jumpDrawablesToCurrentState skips any
                // state-change drawable animation to its final frame.
                final View endIcon = ((TextInputLayout) target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                endIcon.performClick();
                endIcon.jumpDrawablesToCurrentState();
                return;
            }
        }
        // Reached by every kind outside 0 to 14, whose target must be a fetch scheduler.
        final remoteconfig.FetchScheduler scheduler = (remoteconfig.FetchScheduler) target; {
            if (scheduler.canFetch()) {
                final remoteconfig.BackoffInfo backoff = scheduler.metadata.getBackoff();
                scheduler.clock.getClass();
                // If the current time is still before the backoff's retryAfter date, a retry is
                // scheduled and nothing is fetched this time.
                if (new Date(System.currentTimeMillis()).before(backoff.retryAfter)) {
                    scheduler.scheduleRetry();
                    return;
                }
                final identity.IdentityClient identityClient = (identity.IdentityClient) scheduler.identityClient;
                final async.PendingResult idResult = identityClient.fetchId();
                final async.PendingResult tokenResult = identityClient.fetchToken();
                // The ID and the token are requested together. The continuation runs on the
                // scheduler's executor only after both have finished, and a BoundTask with code 8
                // then runs when that continuation's result is done.
                final async.PendingResult bothResults = consent.TaskUtils.whenAll(idResult, tokenResult);
                final continuation.MultiContinuation nextStep = new continuation.MultiContinuation(scheduler, idResult, tokenResult, 8);
                final ScheduledExecutorService executor = scheduler.executor;
                final async.PendingResult chained = bothResults.then(executor, nextStep);
                consent.TaskUtils.whenAll(chained).onDone(executor, new BoundTask(scheduler, 8, chained));
            }
        }
    }

    /**
     * Shortcut that fixes kind 5, so run checks the store's app set ID for expiry.
     */
    public MultiTask(final appset.AppSetIdStore store) {
        kind = 5;
        target = store;
    }
}
