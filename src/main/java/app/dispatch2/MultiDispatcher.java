/*
 * Routes calls from many callback interfaces to one stored delegate, `target`, while an integer
 * `mode` picks the branch in `accept`, `dispatch` and `toString`. Each method casts `target` to
 * the type it needs, such as a consent-source map, a measurement service, a media client or a
 * seek-bar UI controller, and forwards the work to it. Referrer handling spans two calls in order:
 * `storeReferrer` saves a pending referrer URI and a timestamp in the measurement prefs, and a
 * later `dispatch` in the default mode turns them into a campaign event and clears both. The
 * media-queue callbacks walk the client's callbacks and update each kind-1 adapter's `MediaQueue`,
 * keeping its id list, index map and item cache in step between `beginChange` and `endChange`.
 */
package app.dispatch2;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseIntArray;

import app.action.CodedAction;
import app.api.RemoteCall;
import app.callback.CompletionHandle;
import app.cast.CastClient;
import app.cast.CastLogger;
import app.cast.CastServiceProxy;
import app.cast.CastUtils;
import app.client.ApiClient;
import app.client.BaseApiClient;
import app.client.RequestPayload;
import app.crash.ExceptionHandlerCallback;
import app.crashlytics.CrashController;
import app.crashlytics.TaskAwaiter;
import app.crashlytics.TorrentActionListener;
import app.function.Supplier;
import app.handler.DeviceConnection;
import app.handler.DeviceOptions;
import app.handler.MediaResult;
import app.handler.MediaSessionHandler;
import app.handler.QueueItem;
import app.handler.SeekOptions;
import app.json.JsonEncoderConfig;
import app.json.JsonValueWriter;
import app.measurement.ConfigFlags;
import app.measurement.ConsentSource;
import app.measurement.ConsentType;
import app.measurement.EventListener;
import app.measurement.EventManager;
import app.measurement.LogChannel;
import app.measurement.LogLevelMapping;
import app.measurement.LoggerOwner;
import app.measurement.MeasurementLogger;
import app.measurement.MeasurementPrefs;
import app.measurement.MeasurementService;
import app.measurement.MeasurementUploader;
import app.measurement.NetworkCallback;
import app.measurement.WorkerThread;
import app.media.MediaCallback;
import app.media.MediaClient;
import app.media.MediaListener;
import app.media.MediaQueue;
import app.mediaui.MediaCallbackAdapter;
import app.mediaui.UiRefresher;
import app.requests.RequestClient;
import app.requests.RequestServiceProxy;
import app.tasks.PendingTask;
import app.tasks.SuccessCallback;
import app.tasks.TaskSource;
import app.ui.UiHost;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.xt;
import com.google.android.gms.internal.cast.j0_2;
import com.google.android.gms.internal.cast.r7_2;
import com.google.android.gms.internal.cast.v_2;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

/**
 * Every method reads `target` through a cast. An instance therefore supports only the methods
 * whose cast matches the object it was built with, and any other call fails with a
 * ClassCastException.
 */
public final class MultiDispatcher implements RemoteCall, SuccessCallback, Supplier, NetworkCallback, EventListener, ExceptionHandlerCallback {
    /**
     * Selects the branch taken by `accept`, `dispatch` and `toString`. The other methods ignore it
     * and depend only on the runtime type of `target`.
     */
    public int mode;
    /**
     * The single delegate that all work is forwarded to. Its runtime type must match the cast in
     * whichever method is called.
     */
    public final Object target;

    /**
     * Starts in mode 7 with an empty consent map, so `toString` reports every consent type as
     * UNSET until `setSource` or `setSourceFromPriority` fills entries.
     */
    public MultiDispatcher() {
        mode = 7;
        target = new EnumMap<>(ConsentType.class);
    }

    /**
     * Takes the same values as the `(Object, int)` constructor, only in the opposite parameter
     * order.
     */
    public MultiDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Stores the toggle group as `target` with mode 12.
     */
    public MultiDispatcher(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(12, materialButtonToggleGroup);
    }

    /**
     * Mode 0 pairs with the seek-bar handlers `onProgressChanged` and `onStopTrackingTouch`, which
     * cast `target` to MediaUiController.
     */
    public MultiDispatcher(MediaUiController mediaNotificationManager) {
        mode = 0;
        target = mediaNotificationManager;
    }

    public MultiDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * The entries are put into a new EnumMap, so later `setSource` calls change this object's map
     * and not the caller's.
     */
    public MultiDispatcher(EnumMap<ConsentType, ConsentSource> enumMap) {
        mode = 7;
        EnumMap<ConsentType, ConsentSource> encodedParams = new EnumMap<>(ConsentType.class);
        this.target = encodedParams;
        encodedParams.putAll(enumMap);
    }

    @Override
    public final Object get() {
        return target;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params) {
        if (!TextUtils.isEmpty(origin)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        EventManager eventManager = (EventManager) target;
        eventManager.getClock();
        // The event is always recorded under origin "auto", with the current wall-clock time and
        // both boolean flags set to true.
        eventManager.logEventWithTimestamp("auto", name, params, true, true, System.currentTimeMillis());
    }

    @Override
    public final void onResponse(String appId, int status, Throwable error, byte[] body, Map headers) {
        ((MeasurementUploader) target).onNetworkResponse(appId, status, error, body, headers);
    }

    @Override
    public final void accept(ApiClient client, Object taskSourceObject) {
        try {
            // Mode 2 expects a CastClient with a DeviceConnection target. Every other mode takes
            // the request path and expects a RequestClient with a RequestPayload target, which may
            // be null.
            switch (mode) {
                case 2:
                    {
                        BaseApiClient castClient = (CastClient) client;
                        TaskSource taskSource = (TaskSource) taskSourceObject;
                        fd service = (CastServiceProxy) castClient.getService();
                        // The device options come from the target connection and are written into
                        // the parcel before the first service call.
                        DeviceOptions options = ((DeviceConnection) target).options;
                        Parcel parcel = service.D1();
                        com.google.android.gms.internal.cast.z_2.d(parcel, options);
                        service.O3(parcel, 18);
                        fd nextService = (CastServiceProxy) castClient.getService();
                        nextService.O3(nextService.D1(), 17);
                        // The task is resolved with null only after both service calls return. If
                        // either throws, the catch below rethrows and the task is left unresolved.
                        taskSource.setResult(null);
                        return;
                    }
                default:
                    {
                        BaseApiClient requestClient = (RequestClient) client;
                        TaskSource taskSource = (TaskSource) taskSourceObject;
                        fd service = (RequestServiceProxy) requestClient.getService();
                        Parcelable payload = (RequestPayload) target;
                        Parcel parcel = Parcel.obtain();
                        parcel.writeInterfaceToken(service.b);
                        // A leading int marks whether a payload follows: 0 for null and 1 followed
                        // by the payload's own parcel form. The receiver reads this flag before
                        // reading any payload fields.
                        if (payload == null) {
                            parcel.writeInt(0);
                        } else {
                            parcel.writeInt(1);
                            payload.writeToParcel(parcel, 0);
                        }
                        try {
                            // Transaction code 1, sent one-way.
                            service.a.transact(1, parcel, null, 1);
                        } finally {
                            // Recycling sits in finally so the parcel is released even when
                            // `transact` throws, for example on a dead binder.
                            parcel.recycle();
                        }
                        taskSource.setResult(null);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, including checked exceptions from
            // `transact`, so callers see the same exception type that was thrown.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Any IOException raised while encoding is swallowed. The result is then whatever text had
     * been written before the failure, which may be an empty or partial document.
     */
    public final String toJson(Object value) {
        StringWriter writer = new StringWriter();
        try {
            writeJson(value, writer);
        } catch (IOException ignored) {
        }
        return writer.toString();
    }

    public final void writeJson(Object value, Writer writer) throws IOException {
        JsonEncoderConfig config;
        // A fresh value writer is built on every call from the encoder maps, fallback encoder and
        // null-skipping flag held by the JsonEncoderConfig target, so calls share no writer state.
        JsonValueWriter valueWriter = new JsonValueWriter(writer, (config = (JsonEncoderConfig) target).objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        valueWriter.add(value);
        // `finishDocument` runs before the flush so the whole document is complete when the
        // underlying writer is flushed. `toJson` reads the StringWriter only after this returns.
        valueWriter.finishDocument();
        valueWriter.jsonWriter.flush();
    }

    /**
     * Crash reports are serialised by locking on the controller, so two threads crashing at once
     * are handled one after the other.
     */
    public final void handleUncaughtException(xt settingsProvider, Thread thread, Throwable throwable) {
        CrashController controller = (CrashController) target;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so the message is built every time but printed only when debug
            // logging is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The time is taken before the work is queued, so the report carries the moment of
            // handling rather than when the worker runs.
            long currentTimeMillis = System.currentTimeMillis();
            PendingTask task = controller.workers.commonWorker.submit(new TorrentActionListener(controller, currentTimeMillis, throwable, thread, settingsProvider));
            try {
                // Blocks the crashing thread until the queued work finishes. A timeout gets its
                // own message, and any other failure is logged with its exception.
                TaskAwaiter.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        v_2 session = (v_2) target;
        session.h = (MediaResult) result;
        CompletionHandle completion = session.g;
        if (completion != null) {
            completion.set(null);
        }
    }

    public final void dispatch() {
        switch (mode) {
            case 1:
                // Status listeners are notified before the callbacks, and each callback is an
                // adapter whose `kind` decides whether it reacts.
                for (MediaListener listener : ((MediaClient) target).listeners) {
                    listener.onStatusUpdated();
                }
                for (MediaCallback callback : ((MediaClient) target).callbacks) {
                    MediaCallbackAdapter adapter = (MediaCallbackAdapter) callback;
                    switch (adapter.kind) {
                        // Only kind-0 adapters react, by refreshing their UiRefresher owner.
                        // Adapters of any other kind are skipped.
                        case 0:
                            ((UiRefresher) adapter.owner).refresh();
                            continue;
                        default:
                            continue;
                    }
                }
                return;
            case 5:
                {
                    // Mode 5 builds an action with code 3, wraps it, and hands it to
                    // `UiHost.runAction` with the target host.
                    CodedAction action = new CodedAction(3);
                    r7_2 wrappedAction = new r7_2(action);
                    UiHost.runAction((UiHost) target, wrappedAction);
                    return;
                }
            default:
                {
                    // The default mode does referrer processing and must run on the measurement
                    // worker thread. The assertion enforces that before any prefs are read.
                    WorkerThread workerThread = ((MeasurementService) target).workerThread;
                    MeasurementService.checkInitialized(workerThread);
                    workerThread.assertOnWorkerThread();
                    // Nothing happens unless `storeReferrer` has left a positive timestamp, so
                    // repeated dispatches with nothing pending do no work.
                    if (hasReferrerTimestamp()) {
                        // An expired cache drops the referrer unread and logs a "_cmpx" event with
                        // source and medium "(not set)", "_cis" set to "intent" and "_cc" set to
                        // 1.
                        if (isReferrerCacheExpired()) {
                            MeasurementPrefs prefs = ((MeasurementService) target).prefs;
                            MeasurementService.checkNotNull(prefs);
                            prefs.pendingReferrer.set(null);
                            Bundle bundle = new Bundle();
                            bundle.putString("source", "(not set)");
                            bundle.putString("medium", "(not set)");
                            bundle.putString("_cis", "intent");
                            bundle.putLong("_cc", 1L);
                            EventManager eventManager = ((MeasurementService) target).eventManager;
                            MeasurementService.checkActive(eventManager);
                            eventManager.logEvent("auto", "_cmpx", bundle);
                        } else {
                            MeasurementPrefs prefs = ((MeasurementService) target).prefs;
                            MeasurementService.checkNotNull(prefs);
                            String referrer = prefs.pendingReferrer.get();
                            // A live timestamp with an empty or missing referrer only logs a
                            // warning. The clearing below still runs, so this state does not
                            // repeat.
                            if (TextUtils.isEmpty(referrer)) {
                                MeasurementLogger logger = ((MeasurementService) target).logger;
                                MeasurementService.checkInitialized(logger);
                                logger.warningService.log("Cache still valid but referrer not found");
                            } else {
                                MeasurementPrefs timestampPrefs = ((MeasurementService) target).prefs;
                                MeasurementService.checkNotNull(timestampPrefs);
                                // Rounded down to the start of the previous hour.
                                long clickTime = (timestampPrefs.referrerTimestamp.get() / 3600000L - 1L) * 3600000L;
                                // Reverses the URI built by `storeReferrer`: the path becomes the
                                // event origin, and each query parameter becomes a string entry in
                                // the event bundle.
                                Uri uri = Uri.parse(referrer);
                                BaseBundle bundle = new Bundle();
                                Pair pair = new Pair<>(uri.getPath(), bundle);
                                for (String parameterName : uri.getQueryParameterNames()) {
                                    bundle.putString(parameterName, uri.getQueryParameter(parameterName));
                                }
                                ((Bundle) pair.second).putLong("_cc", clickTime);
                                Object first = pair.first;
                                // A referrer without a path logs under origin "app".
                                String origin = first == null ? "app" : (String) first;
                                EventManager eventManager = ((MeasurementService) target).eventManager;
                                MeasurementService.checkActive(eventManager);
                                eventManager.logEvent(origin, "_cmp", (Bundle) pair.second);
                            }
                            // The pending referrer is cleared whether or not it was found, so a
                            // stored referrer yields at most one "_cmp" event.
                            MeasurementPrefs clearedPrefs = ((MeasurementService) target).prefs;
                            MeasurementService.checkNotNull(clearedPrefs);
                            clearedPrefs.pendingReferrer.set(null);
                        }
                        MeasurementPrefs prefs = ((MeasurementService) target).prefs;
                        MeasurementService.checkNotNull(prefs);
                        // Resetting the timestamp to 0 makes `hasReferrerTimestamp` false, so the
                        // next dispatch does nothing until `storeReferrer` runs again.
                        prefs.referrerTimestamp.set(0L);
                    }
                    return;
                }
        }
    }

    /**
     * Picks a log channel from the level and the two flags, then passes the arguments by count.
     * For levels mapped to warning or info, `service` takes precedence over `internal`.
     */
    public final void logMessage(int level, String message, List args, boolean service, boolean internal) {
        int[] ordinals = LogLevelMapping.ordinals;
        // The table below is indexed by level minus one, so a level of 0 is rejected by throwing
        // before any lookup.
        if (level == 0) {
            throw null;
        }
        LogChannel channel;
        switch (ordinals[level - 1]) {
            case 1:
                // Mapped value 1 goes to error, 2 to warning, 3 to info and 4 to debug, and any
                // other mapped value falls to verbose.
                channel = ((LoggerOwner) target).getLogger().error;
                break;
            case 2:
                {
                    MeasurementLogger logger = ((LoggerOwner) target).getLogger();
                    if (service) {
                        channel = logger.warningService;
                        break;
                    }
                    if (!internal) {
                        channel = logger.warning;
                        break;
                    }
                    channel = logger.warningInternal;
                    break;
                }
            case 3:
                {
                    MeasurementLogger logger = ((LoggerOwner) target).getLogger();
                    if (service) {
                        channel = logger.infoService;
                        break;
                    }
                    if (!internal) {
                        channel = logger.info;
                        break;
                    }
                    channel = logger.infoInternal;
                    break;
                }
            case 4:
                channel = ((LoggerOwner) target).getLogger().debug;
                break;
            default:
                channel = ((LoggerOwner) target).getLogger().verbose;
                break;
        }
        // Only one, two or three arguments are forwarded. An empty list, or one with more than
        // three entries, logs the message alone and drops every argument.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                }
                channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            // The two-argument overload takes the message last, unlike the one- and three-argument
            // overloads.
            channel.logWithTwoArgs(args.get(0), args.get(1), message);
            return;
        }
        channel.logWithArg(args.get(0), message);
    }

    /**
     * Maps priority to source as follows: -30 is TCF, -20 and 0 are API, -10 is MANIFEST and 30 is
     * INITIALIZATION. Any other value, such as 10, stores UNSET and overwrites a previous entry
     * for that type.
     */
    public final void setSourceFromPriority(ConsentType type, int priority) {
        ConsentSource source = ConsentSource.UNSET;
        if (priority != -30) {
            if (priority != -20) {
                if (priority == -10) {
                    source = ConsentSource.MANIFEST;
                } else if (priority != 0) {
                    if (priority == 30) {
                        source = ConsentSource.INITIALIZATION;
                    }
                } else {
                    source = ConsentSource.API;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) target).put(type, source);
    }

    /**
     * Overwrites any earlier source for the type. A null source is later shown as UNSET by
     * `toString`.
     */
    public final void setSource(ConsentType type, ConsentSource source) {
        ((EnumMap) target).put(type, source);
    }

    /**
     * Must run on the measurement worker thread. When the service is disabled, or `params` is
     * empty, nothing is stored and any earlier pending referrer and timestamp are kept.
     */
    public final void storeReferrer(String path, Bundle params) {
        WorkerThread workerThread = ((MeasurementService) target).workerThread;
        MeasurementService.checkInitialized(workerThread);
        workerThread.assertOnWorkerThread();
        if (!((MeasurementService) target).isDisabled()) {
            String referrer;
            if (params.isEmpty()) {
                referrer = null;
            } else {
                // A null or empty path becomes "auto". This is the path that `dispatch` later
                // reads back as the event origin.
                String referrerPath = path == null || path.isEmpty() ? "auto" : path;
                Uri.Builder builder = new Uri.Builder();
                builder.path(referrerPath);
                for (String key : params.keySet()) {
                    // Each key is written with its `getString` value, so only string-valued
                    // entries keep a value in the resulting query.
                    builder.appendQueryParameter(key, params.getString(key));
                }
                referrer = builder.build().toString();
            }
            if (!TextUtils.isEmpty(referrer)) {
                MeasurementPrefs prefs = ((MeasurementService) target).prefs;
                MeasurementService.checkNotNull(prefs);
                // The referrer and its timestamp are stored together. `hasReferrerTimestamp` and
                // `isReferrerCacheExpired` test that timestamp when `dispatch` runs.
                prefs.pendingReferrer.set(referrer);
                MeasurementPrefs timestampPrefs = ((MeasurementService) target).prefs;
                MeasurementService.checkNotNull(timestampPrefs);
                long currentTimeMillis = System.currentTimeMillis();
                timestampPrefs.referrerTimestamp.set(currentTimeMillis);
            }
        }
    }

    public final void onProgressChanged(boolean fromUser) {
        MediaUiController controller = (MediaUiController) target;
        // Progress changes that the user did not cause are ignored.
        if (fromUser) {
            for (j0_2 listener : controller.seekBarListeners) {
                controller.sessionHandler.getStreamStartTime();
                listener.f();
            }
        }
    }

    public final void onStopTrackingTouch(CastSeekBar seekBar) {
        MediaUiController controller = (MediaUiController) target;
        // The progress is read before the listeners are updated, and it counts in milliseconds
        // from the stream's start time.
        int progress = seekBar.getProgress();
        for (j0_2 listener : controller.seekBarListeners) {
            listener.b = true;
            listener.f();
        }
        MediaClient client = controller.getMediaClient();
        // A seek is issued only when a media client exists and has a media session. Otherwise only
        // the listeners are updated.
        if (client != null && client.hasMediaSession()) {
            MediaSessionHandler mediaSessionHandler = controller.sessionHandler;
            // For example, a stream start of 60,000 ms and a progress of 15,000 gives a seek to
            // 75,000 ms.
            long position = mediaSessionHandler.getStreamStartTime() + progress;
            // The live-edge flag is set only for a live stream whose target position the session
            // handler reports as being at the live edge.
            boolean seekToLiveEdge = client.isLiveStream() && mediaSessionHandler.isAtLiveEdge(position);
            client.seek(new SeekOptions(position, 0, seekToLiveEdge, null));
        }
    }

    public final boolean hasReferrerTimestamp() {
        MeasurementPrefs prefs = ((MeasurementService) target).prefs;
        MeasurementService.checkNotNull(prefs);
        // Zero is the cleared state written by `dispatch`, so only a positive timestamp counts as
        // pending.
        return prefs.referrerTimestamp.get() > 0L;
    }

    /**
     * Returns false when no timestamp is stored. Otherwise it compares the elapsed time with the
     * configured referrer-cache timeout.
     */
    public final boolean isReferrerCacheExpired() {
        if (!hasReferrerTimestamp()) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        MeasurementPrefs prefs = ((MeasurementService) target).prefs;
        MeasurementService.checkNotNull(prefs);
        // The comparison is strict. For example, with a stored time of 1,000, a current time of
        // 61,000 and a timeout of 60,000, the elapsed 60,000 is not greater, so the cache is still
        // valid.
        return currentTimeMillis - prefs.referrerTimestamp.get() > ((MeasurementService) target).config.getLong(null, ConfigFlags.referrerCacheTimeout);
    }

    public final void onItemIdsReceived(int[] itemIds) {
        for (MediaCallback callback : ((MediaClient) target).callbacks) {
            MediaCallbackAdapter adapter = (MediaCallbackAdapter) callback;
            switch (adapter.kind) {
                case 1:
                    {
                        MediaQueue queue = (MediaQueue) adapter.owner;
                        ArrayList list = CastUtils.toIntegerList(itemIds);
                        // An unchanged id list returns early, so no change notifications are sent
                        // for a no-op reload.
                        if (queue.itemIds.equals(list)) {
                            continue;
                        }
                        queue.beginChange();
                        // A new list invalidates everything keyed by the old one: cached items and
                        // pending ids are dropped before the ids are replaced and the index map is
                        // rebuilt.
                        queue.itemCache.evictAll();
                        queue.pendingItemIds.clear();
                        queue.itemIds = list;
                        MediaQueue.rebuildIndexes(queue);
                        queue.onQueueReloaded();
                        queue.endChange();
                        continue;
                    }
                default:
                    continue;
            }
        }
    }

    public final void onItemsInserted(int[] itemIds, int insertBeforeItemId) {
        for (MediaCallback callback : ((MediaClient) target).callbacks) {
            MediaCallbackAdapter adapter = (MediaCallbackAdapter) callback;
            switch (adapter.kind) {
                case 1:
                    {
                        MediaQueue queue = (MediaQueue) adapter.owner;
                        int insertIndex;
                        // An anchor id of 0 means append at the end. For example, inserting [9]
                        // before id 6 in [5, 6, 7] finds index 1 and yields [5, 9, 6, 7].
                        if (insertBeforeItemId == 0) {
                            insertIndex = queue.itemIds.size();
                        } else {
                            insertIndex = queue.itemIndexes.get(insertBeforeItemId, -1);
                            // An anchor id missing from the index map means the local queue is out
                            // of step. That adapter requests a full reload and is skipped.
                            if (insertIndex == -1) {
                                ((MediaQueue) adapter.owner).requestReload();
                                continue;
                            }
                        }
                        ((MediaQueue) adapter.owner).beginChange();
                        ((MediaQueue) adapter.owner).itemIds.addAll(insertIndex, CastUtils.toIntegerList(itemIds));
                        // Every position after the insertion point has shifted, so the id-to-index
                        // map is rebuilt before anyone reads it.
                        MediaQueue.rebuildIndexes((MediaQueue) adapter.owner);
                        MediaQueue notifiedQueue = (MediaQueue) adapter.owner;
                        synchronized (notifiedQueue.queueListeners) {
                            Iterator iterator = notifiedQueue.queueListeners.iterator();
                            if (iterator.hasNext()) {
                                android.support.v4.media.session.f_2.A(iterator.next());
                                throw null;
                            }
                        }
                        ((MediaQueue) adapter.owner).endChange();
                        continue;
                    }
                default:
                    continue;
            }
        }
    }

    public final void onItemsUpdated(QueueItem[] items) {
        callbacks: for (MediaCallback callback : ((MediaClient) target).callbacks) {
            MediaCallbackAdapter adapter = (MediaCallbackAdapter) callback;
            switch (adapter.kind) {
                case 1:
                    {
                        HashSet indexes = new HashSet<>();
                        MediaQueue queue = (MediaQueue) adapter.owner;
                        // Pending ids are cleared before the items are cached. The loop below then
                        // collects indexes into a set, so an id reported twice yields one index.
                        queue.pendingItemIds.clear();
                        int i = 0;
                        SparseIntArray itemIndexes;
                        while (true) {
                            int length = items.length;
                            itemIndexes = queue.itemIndexes;
                            if (i >= length) {
                                break;
                            }
                            QueueItem item = items[i];
                            int itemId = item.itemId;
                            queue.itemCache.put(itemId, item);
                            int index = itemIndexes.get(itemId, -1);
                            // One unknown id abandons this adapter with a reload request. Items
                            // cached earlier in the loop stay cached.
                            if (index == -1) {
                                queue.requestReload();
                                continue callbacks;
                            }
                            indexes.add(index);
                            i++;
                        }
                        ArrayList pendingItemIds = queue.pendingItemIds;
                        for (Integer pendingItemId : (ArrayList<Integer>) pendingItemIds) {
                            int index = itemIndexes.get(pendingItemId.intValue(), -1);
                            if (index != -1) {
                                indexes.add(index);
                            }
                        }
                        pendingItemIds.clear();
                        // The updated indexes are sorted ascending before the queue is told about
                        // the update inside a change bracket.
                        ArrayList list = new ArrayList<>(indexes);
                        Collections.sort(list);
                        queue.beginChange();
                        CastUtils.toIntArray(list);
                        MediaQueue.notifyItemsUpdated(queue);
                        queue.endChange();
                        continue;
                    }
                default:
                    continue;
            }
        }
    }

    @Override
    public final String toString() {
        // Mode 7 encodes the consent map as "1" followed by one source code per ConsentType, in
        // enum declaration order. Types with no entry are encoded as UNSET, so the string always
        // has one code per type.
        switch (mode) {
            case 7:
                {
                    StringBuilder builder = new StringBuilder("1");
                    for (ConsentType type : ConsentType.values()) {
                        ConsentSource source = (ConsentSource) ((EnumMap) target).get(type);
                        if (source == null) {
                            source = ConsentSource.UNSET;
                        }
                        builder.append(source.code);
                    }
                    return builder.toString();
                }
            default:
                // Other modes use Object's default form.
                return super.toString();
        }
    }

    public final void onItemsRemoved(int[] itemIds) {
        callbacks: for (MediaCallback callback : ((MediaClient) target).callbacks) {
            MediaCallbackAdapter adapter = (MediaCallbackAdapter) callback;
            switch (adapter.kind) {
                case 1:
                    {
                        ArrayList list = new ArrayList<>();
                        for (int i = 0; i < itemIds.length; i++) {
                            // Each removed id is dropped from the cache and the index map in turn,
                            // and its old index is recorded for the change notification.
                            int itemId = itemIds[i];
                            ((MediaQueue) adapter.owner).itemCache.remove(itemId);
                            int index = ((MediaQueue) adapter.owner).itemIndexes.get(itemId, -1);
                            // On an unknown id this adapter is left after a reload request. Ids
                            // processed before it in this loop have already been evicted and
                            // removed from the index map.
                            if (index == -1) {
                                ((MediaQueue) adapter.owner).requestReload();
                                continue callbacks;
                            }
                            ((MediaQueue) adapter.owner).itemIndexes.delete(itemId);
                            list.add(Integer.valueOf(index));
                        }
                        // If `itemIds` is empty, no indexes are collected and the queue is left
                        // untouched, with no change bracket.
                        if (list.isEmpty()) {
                            continue;
                        }
                        Collections.sort(list);
                        ((MediaQueue) adapter.owner).beginChange();
                        ((MediaQueue) adapter.owner).itemIds.removeAll(CastUtils.toIntegerList(itemIds));
                        MediaQueue.rebuildIndexes((MediaQueue) adapter.owner);
                        MediaQueue queue = (MediaQueue) adapter.owner;
                        CastUtils.toIntArray(list);
                        synchronized (queue.queueListeners) {
                            Iterator iterator = queue.queueListeners.iterator();
                            if (iterator.hasNext()) {
                                android.support.v4.media.session.f_2.A(iterator.next());
                                throw null;
                            }
                        }
                        ((MediaQueue) adapter.owner).endChange();
                        continue;
                    }
                default:
                    continue;
            }
        }
    }

    public final void onItemsReordered(ArrayList newItemIds, ArrayList reorderedItemIds, int insertBeforeItemId) {
        callbacks: for (MediaCallback callback : ((MediaClient) target).callbacks) {
            MediaCallbackAdapter adapter = (MediaCallbackAdapter) callback;
            switch (adapter.kind) {
                case 1:
                    {
                        ArrayList indexes = new ArrayList<>();
                        // An anchor of 0 means the moved items go to the end. An empty reordered
                        // list with a real anchor is only logged as a warning, and processing
                        // continues.
                        if (insertBeforeItemId == 0) {
                            ((MediaQueue) adapter.owner).itemIds.size();
                        } else if (reorderedItemIds.isEmpty()) {
                            CastLogger logger = ((MediaQueue) adapter.owner).logger;
                            Object[] args = new Object[0];
                            Log.w(logger.tag,
                                    logger.format("Received a Queue Reordered message with an empty reordered items IDs list.",
                                    args));
                        } else if (((MediaQueue) adapter.owner).itemIndexes.get(insertBeforeItemId, -1) == -1) {
                            MediaQueue queue = (MediaQueue) adapter.owner;
                            int firstItemId = (Integer) reorderedItemIds.get(0);
                            queue.itemIndexes.get(firstItemId, -1);
                        }
                        for (Integer itemIdValue : (ArrayList<Integer>) reorderedItemIds) {
                            int itemId = itemIdValue;
                            int index = ((MediaQueue) adapter.owner).itemIndexes.get(itemId, -1);
                            // Every reordered id must already be indexed. One unknown id triggers
                            // a reload for this adapter and skips the list replacement below.
                            if (index == -1) {
                                ((MediaQueue) adapter.owner).requestReload();
                                continue callbacks;
                            }
                            indexes.add(Integer.valueOf(index));
                        }
                        ((MediaQueue) adapter.owner).beginChange();
                        MediaQueue queue = (MediaQueue) adapter.owner;
                        // The whole id list is replaced with the sender's new order rather than
                        // moving items one by one, and the index map is rebuilt from it.
                        queue.itemIds = newItemIds;
                        MediaQueue.rebuildIndexes(queue);
                        MediaQueue notifiedQueue = (MediaQueue) adapter.owner;
                        synchronized (notifiedQueue.queueListeners) {
                            Iterator iterator = notifiedQueue.queueListeners.iterator();
                            if (iterator.hasNext()) {
                                android.support.v4.media.session.f_2.A(iterator.next());
                                throw null;
                            }
                        }
                        ((MediaQueue) adapter.owner).endChange();
                        continue;
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Treats the given ids as changed in place: their cached items are dropped and their current
     * indexes are collected for an update notification, while the id list itself stays as it is.
     */
    public final void onItemsChanged(int[] itemIds) {
        callbacks: for (MediaCallback callback : ((MediaClient) target).callbacks) {
            MediaCallbackAdapter adapter = (MediaCallbackAdapter) callback;
            switch (adapter.kind) {
                case 1:
                    {
                        ArrayList list = new ArrayList<>();
                        int i = 0;
                        Object owner;
                        while (true) {
                            int length = itemIds.length;
                            owner = adapter.owner;
                            if (i >= length) {
                                break;
                            }
                            int itemId = itemIds[i];
                            MediaQueue queue = (MediaQueue) owner;
                            queue.itemCache.remove(itemId);
                            int index = queue.itemIndexes.get(itemId, -1);
                            // An unknown id requests a reload and skips this adapter. Cache
                            // entries removed earlier in this loop stay removed.
                            if (index == -1) {
                                queue.requestReload();
                                continue callbacks;
                            }
                            list.add(Integer.valueOf(index));
                            i++;
                        }
                        // The indexes are sorted ascending so the update notification lists
                        // positions in queue order.
                        Collections.sort(list);
                        MediaQueue queue = (MediaQueue) owner;
                        queue.beginChange();
                        CastUtils.toIntArray(list);
                        MediaQueue.notifyItemsUpdated(queue);
                        queue.endChange();
                        continue;
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * The unchecked cast to an inferred type parameter lets a checked Throwable leave a method
     * that declares none. The RuntimeException return type lets callers write `throw
     * sneakyThrow(...)`, so the compiler treats that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
