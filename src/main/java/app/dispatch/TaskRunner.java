/*
 * Defers one of many small actions as a Runnable, picking the action from an integer code and
 * reading the two stored objects as whatever types that action expects. A caller builds an
 * instance with a code plus a matching target and payload, then hands it to an executor, handler
 * or dispatcher that calls run() once. Objects of the wrong type for the code fail with
 * ClassCastException only when run() executes. Some actions post further work: the torrent fetch
 * posts type-10 instances and listener callbacks to the main dispatcher, and the serial-executor
 * actions advance their executor's queue after each command.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.example.tvs2024.activities.ControlActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import kotlin.jvm.internal.Intrinsics;

import actions.HashCallback;

import app.subtitles.SubtitleSearch;
import app.subtitles.SubtitleChoiceDialog;
import kotlin.jvm.internal.Ref;

import cast.CastConnection;
import logging.LogTags;
import stream.StreamListener;
import crash.CrashReporter;
import app.handler.MediaSessionHandler;
import files.FileHasher;

import streaming.Streamer;
import torrent.ListenerCallback;
import listeners.TorrentListener;
import errors.TorrentException;
import session.SessionListener;
import tasks.ListenerTask;
import threading.MainDispatcher;

import observers.ObserverHost;
import observers.ObserverRegistry;
import observers.Observer;
import observers.ObserverWrapper;

import values.DeferredProvider;
import values.ResolvedSet;
import providers.ValueListener;
import providers.ValueProducer;

import fonts.FontCallback;
import strictmode.StrictModeViolation;
import strictmode.Policy;
import strictmode.PolicyHolder;
import compat.HandlerApi28;

import executors.PriorityRunner;
import executors.ResultSinkImpl;

import batch.PendingBatch;
import delivery.BatchSender;

import sending.ForcedSendTask;
import transport.EventTransport;
import transport.EventRuntime;
import events.EventPriority;

import org.itsasoftware.tvs.R;
import org.libtorrent4j.Priority;
import org.libtorrent4j.SessionManager;
import org.libtorrent4j.TorrentInfo;
import org.libtorrent4j.swig.torrent_flags_t;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class TaskRunner implements Runnable {
    // Selects which deferred action run() performs.
    public final int taskType;
    /**
     * Argument of the action, such as a command, typeface, file, magnet string, producer or latch;
     * its type depends on taskType.
     */
    public final Object payload;
    /**
     * Object the action works on or reports to, such as an executor, callback, downloader or
     * provider; its type depends on taskType.
     */
    public final Object target;

    /**
     * Generic constructor; the caller must pair taskType with a target and payload of the types
     * its branch casts to.
     */
    public TaskRunner(Object target, int taskType, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Shortcut for a serial-executor step: it fixes taskType to 6, so run() executes the runnable
     * and then lets the executor start its next queued command.
     */
    public TaskRunner(SerialExecutor executor, Runnable runnable) {
        this.taskType = 6;
        this.payload = runnable;
        this.target = executor;
    }

    @Override
    public final void run() {
        // Codes with no case of their own, such as 2, 14 or anything above 18, all fall through to
        // the default branch.
        int taskType = this.taskType;
        // Used only by the file-wait loop of case 8.
        int retryCount = 0;
        switch (taskType) {
            case 0: {
                SerialExecutor executor = (SerialExecutor) this.target;
                Runnable runnable = (Runnable) this.payload;
                executor.getClass();
                // scheduleNext sits in finally, so the executor's queue keeps moving even when the
                // command throws; without it one failing command would stall every command queued
                // after it.
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            }
            case 1:
                FontCallback fontCallback = (FontCallback) this.target;
                Typeface typeface = (Typeface) this.payload;
                fontCallback.onTypefaceLoaded(typeface);
                return;
            case 3: {
                // The tag names where the violation came from and is used only in the log message.
                String tag = (String) this.target;
                StrictModeViolation violation = (StrictModeViolation) this.payload;
                Policy policy = PolicyHolder.DEFAULT;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + tag, violation);
                // run() declares no checked exceptions, so the violation must be unchecked; it
                // propagates out of run() and ends the thread that runs this task, which is the
                // intended death penalty.
                throw violation;
            }
            case 4: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.payload;
                initializer.getClass();
                // On API 28 and later the main-looper handler comes from HandlerApi28; earlier
                // versions get a plain Handler on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? HandlerApi28.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 ms and the posted task runs
                // between 5000 and 5999 ms from now.
                long delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ProfileInstallTask(context, 1), 5000 + delay);
                return;
            }
            case 5: {
                ObserverHost host = (ObserverHost) this.target;
                String[] tables = (String[]) this.payload;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                ObserverRegistry registry = host.registry;
                // The notification works on a copy of the table names, so later changes to the
                // caller's array do not reach the observers.
                String[] tables2 = Arrays.copyOf(tables, tables.length);
                registry.getClass();
                Intrinsics.checkNotNullParameter(tables2, "tables");
                // Holding the lock on the observer collection keeps it from being changed while
                // each wrapper is told which tables changed.
                synchronized (registry.observers) {
                    Iterator it = registry.observers.iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                        Observer key = (Observer) entry.getKey();
                        ObserverWrapper value = (ObserverWrapper) entry.getValue();
                        key.getClass();
                        value.notifyByTableNames(tables2);
                    }
                }
                return;
            }
            case 6: {
                Runnable runnable2 = (Runnable) this.payload;
                SerialExecutor executor = (SerialExecutor) this.target;
                Intrinsics.checkNotNullParameter(runnable2, "$command");
                Intrinsics.checkNotNullParameter(executor, "this$0");
                try {
                    runnable2.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            }
            case 7: {
                SubtitleSearch search = (SubtitleSearch) this.target;
                Ref.ObjectRef subtitleEntities = (Ref.ObjectRef) this.payload;
                Intrinsics.checkNotNullParameter(search, "this$0");
                Intrinsics.checkNotNullParameter(subtitleEntities, "$subEntities");
                ArrayList list = (ArrayList) subtitleEntities.element;
                // The callback's mode decides what happens with the results: mode 0 offers them
                // for saving, any other mode offers them for the cast or local player.
                HashCallback hashCallback = (HashCallback) search.callback;
                int kind = hashCallback.mode;
                ControlActivity controlActivity = hashCallback.activity;
                switch (kind) {
                    case 0: {
                        controlActivity.dismissProgressDialog();
                        // A null or empty result list ends with a short toast and no dialog.
                        if (list == null || list.isEmpty()) {
                            Toast.makeText(controlActivity, controlActivity.getString(R.string.no_subtitles_found), Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            Bundle bundle = new Bundle();
                            // save=true tells the choice dialog that this list was opened to save
                            // a subtitle.
                            bundle.putSerializable("subEntities", list);
                            bundle.putBoolean("save", true);
                            SubtitleChoiceDialog dialog = new SubtitleChoiceDialog();
                            dialog.setArguments(bundle);
                            dialog.show(controlActivity.getSupportFragmentManager(), "subs_dialog");
                            return;
                        }
                    }
                    default: {
                        controlActivity.dismissProgressDialog();
                        // Only a non-empty list with a connected cast session gets the subtitle
                        // dialog; every other case, including a null or empty list, goes to the
                        // player choice dialog with the list as it is.
                        if (list != null && !list.isEmpty()) {
                            boolean connected;
                            try {
                                CastConnection castSession = controlActivity.castSession;
                                connected = castSession != null && castSession.isConnected();
                            } catch (Exception e) {
                                e.printStackTrace();
                                connected = false;
                            }
                            if (connected) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("subEntities", list);
                                bundle.putBoolean("save", false);
                                SubtitleChoiceDialog dialog = new SubtitleChoiceDialog();
                                dialog.setArguments(bundle);
                                dialog.show(controlActivity.getSupportFragmentManager(), "subs_dialog");
                                return;
                            }
                        }
                        controlActivity.showPlayerChoiceDialog(list);
                        return;
                    }
                }
            }
            case 8: {
                Streamer downloader = (Streamer) this.target;
                File file = (File) this.payload;
                downloader.getClass();
                // Waits for the file, checking once a second, at most five times.
                while (!FileHasher.isReady(file)) {
                    // Worked trace: retryCount goes 0 to 5 across five one-second sleeps; if the
                    // file is still not ready on the sixth check, the method returns without
                    // notice, so it makes up to six checks over about five seconds.
                    if (retryCount >= 5) {
                        return;
                    }
                    retryCount++;
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e2) {
                        // An interrupted sleep posts a type-17 ListenerTask for each listener and
                        // then keeps polling; that attempt still counts toward the limit of five.
                        Iterator it2 = downloader.listeners.iterator();
                        while (it2.hasNext()) {
                            MainDispatcher.post(new ListenerTask(downloader, 17, (TorrentListener) it2.next()));
                        }
                    }
                }
                return;
            }
            case 9: {
                Streamer downloader = (Streamer) this.target;
                String magnet = (String) this.payload;
                // The flag goes up before the wait so other code already sees a download in
                // progress while this one waits on the latch.
                downloader.downloading = Boolean.TRUE;
                CountDownLatch latch = downloader.latch;
                if (latch != null) {
                    try {
                        // If a latch is set, this fetch waits for it and then clears it so later
                        // fetches do not wait again; an interrupt drops the flag and abandons the
                        // request.
                        latch.await();
                        downloader.latch = null;
                    } catch (InterruptedException e3) {
                        downloader.downloading = Boolean.FALSE;
                        return;
                    }
                }
                // Remembers the newest request; the check before starting the download compares
                // against this to see whether a later request replaced it.
                downloader.requestedName = magnet;
                File torrentsDirectory = new File(downloader.storage.saveLocation);
                // If the save directory is missing and cannot be created, each listener gets
                // ListenerCallback code 1 and no download starts.
                if (!torrentsDirectory.isDirectory() && !torrentsDirectory.mkdirs()) {
                    Iterator<TorrentListener> iter = downloader.listeners.iterator();
                    while (iter.hasNext()) {
                        MainDispatcher.post(new ListenerCallback(iter.next(), 1));
                    }
                    downloader.downloading = Boolean.FALSE;
                    return;
                }
                SessionManager sessionManager = downloader.session;
                SessionListener sessionListener = downloader.listener;
                // The session listener is detached only while metadata is fetched and is
                // reattached right after, whether or not the fetch threw.
                sessionManager.removeListener(sessionListener);
                TorrentInfo torrentInfo = null;
                try {
                    torrentInfo = downloader.fetchInfo(magnet);
                } catch (TorrentException torrentException) {
                    // A TorrentException posts a type-10 task per listener; torrentInfo stays
                    // null, so the same listeners then also get ListenerCallback code 2 below.
                    Iterator<TorrentListener> iter2 = downloader.listeners.iterator();
                    while (iter2.hasNext()) {
                        MainDispatcher.post(new TaskRunner(iter2.next(), 10, torrentException));
                    }
                }
                downloader.session.addListener(sessionListener);
                if (torrentInfo != null) {
                    Priority[] priorities = new Priority[torrentInfo.numFiles()];
                    // Every file starts as IGNORE, so adding the torrent downloads no data until
                    // some other code raises priorities for chosen files.
                    Arrays.fill(priorities, Priority.IGNORE);
                    if (downloader.requestedName.equals(magnet)) {
                        // The download starts only if no newer magnet replaced this one and the
                        // downloader is not paused; the downloading flag stays TRUE in every case
                        // of this branch.
                        if (!downloader.paused) {
                            downloader.session.download(torrentInfo, torrentsDirectory, null, priorities, null, torrent_flags_t.from_int(0));
                        }
                    }
                    return;
                }
                // Reached when no metadata came back: each listener gets code 2 and the flag is
                // cleared.
                Iterator<TorrentListener> iter3 = downloader.listeners.iterator();
                while (iter3.hasNext()) {
                    MainDispatcher.post(new ListenerCallback(iter3.next(), 2));
                }
                downloader.downloading = Boolean.FALSE;
                return;
            }
            case 10: {
                TorrentListener listener = (TorrentListener) this.target;
                TorrentException exception = (TorrentException) this.payload;
                ((StreamListener) listener).onFailure(null, exception);
                return;
            }
            case 11: {
                JobInfoSchedulerService service = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;
                // false tells the job scheduler the job does not need to be rescheduled.
                service.jobFinished(jobParameters, false);
                return;
            }
            case 12: {
                DeferredProvider provider = (DeferredProvider) this.target;
                ValueProducer producer = (ValueProducer) this.payload;
                ValueListener listener;
                // A provider accepts a producer once; a second call fails here before touching any
                // state.
                if (provider.producer != DeferredProvider.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                // The waiting listener is taken and cleared under the lock, and is called only
                // after the lock is released.
                synchronized (provider) {
                    listener = provider.listener;
                    provider.listener = null;
                    provider.producer = producer;
                }
                listener.accept(producer);
                return;
            }
            case 13: {
                ResolvedSet set = (ResolvedSet) this.target;
                ValueProducer producer = (ValueProducer) this.payload;
                // Before the set is resolved the producer itself is queued in pending; after that,
                // its value from get() is added straight to resolved.
                synchronized (set) {
                    (set.resolved == null ? set.pending : set.resolved).add(set.resolved == null ? producer : producer.get());
                }
                return;
            }
            case 15: {
                PriorityRunner runner = (PriorityRunner) this.target;
                Runnable runnable3 = (Runnable) this.payload;
                // The runner's priority, and its thread policy if it has one, are applied to the
                // current thread before the command runs, so they stay in force on that thread
                // afterwards.
                android.os.Process.setThreadPriority(runner.priority);
                StrictMode.ThreadPolicy threadPolicy = runner.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable3.run();
                return;
            }
            case 16: {
                Callable callable = (Callable) this.target;
                MediaSessionHandler sessionHandler = (MediaSessionHandler) this.payload;
                ResultSinkImpl resultSink = null;
                // Both outcomes go to the same sink, taken from the session handler's target: the
                // call's result on success, or the exception it threw.
                try {
                    Object result = callable.call();
                    resultSink = (ResultSinkImpl) sessionHandler.target;
                    resultSink.setResult(result);
                    return;
                } catch (Exception ex) {
                    resultSink = (ResultSinkImpl) sessionHandler.target;
                    resultSink.setException(ex);
                    return;
                }
            }
            case 17: {
                CrashReporter reporter = (CrashReporter) this.target;
                String filesystemPath = (String) this.payload;
                // Clears the reporter's flag for the given filesystem path by setting it to FALSE.
                reporter.setFlag(filesystemPath, Boolean.FALSE);
                return;
            }
            case 18: {
                PendingBatch pendingBatch = (PendingBatch) this.target;
                List events = (List) this.payload;
                BatchSender batchSender = (BatchSender) pendingBatch.target;
                // The batch carries its sender in target and the backend name in tag; the events
                // go to that backend as one batch.
                String backendName = (String) pendingBatch.tag;
                batchSender.dispatchBatch(backendName, events);
                return;
            }
            default: {
                ForcedSendTask sendTask = (ForcedSendTask) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                sendTask.getClass();
                try {
                    EventTransport transport = sendTask.transport;
                    EventPriority priority = EventPriority.HIGHEST;
                    // transport is declared as EventTransport, so this check fails only when
                    // transport is null, which leads to the warning instead of a send.
                    if (transport instanceof EventTransport) {
                        // Schedules a new event at HIGHEST priority through the shared runtime
                        // scheduler, passing 1 as the second argument.
                        EventRuntime.getInstance().scheduler.schedule(transport.eventFactory.createEvent(priority), 1);
                    } else {
                        String tag2 = LogTags.shortTag("ForcedSender");
                        // Level 5 is Log.WARN, so the warning is written only when that tag allows
                        // warnings.
                        if (Log.isLoggable(tag2, 5)) {
                            Log.w(tag2, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (Exception exception) {
                }
                // The latch is counted down after the try, so a thread waiting for this forced
                // send is released even when scheduling fails or the transport is null.
                countDownLatch.countDown();
                return;
            }
        }
    }
}
