/*
 * A foreground service that runs one torrent stream at a time. onStartCommand with a "source"
 * extra stops the previous streamer, clears every per-stream field and launches StartStreamJob on
 * the IO dispatcher; a "stop" extra stops the streamer and launches CleanupStorageJob. The fields
 * session, torrent and streamer are shared state: updateTorrentState copies session and progress
 * data into torrent, and updateNotification reads them to rebuild the notification it posts
 * through startForeground. onCreate sets the static running flag and registers a FILE_CHOSEN
 * receiver, and onDestroy undoes both.
 */
package com.example.tvs2024;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import notifications.NotificationBuilder;

import model.StreamProgress;

import com.example.tvs2024.activities.ControlActivity;

import stream.StateMappings;
import stream.CleanupStorageJob;
import stream.StartStreamJob;

import app.dispatch.DispatchReceiver;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import app.torrent.MTorrent;

import java.io.File;
import java.util.Arrays;

import engine.TorrentSession;
import streaming.Streamer;

import org.itsasoftware.tvs.R;

import util.Enums;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScopeKt;

public final class StreamService extends Service {
    /**
     * Stays null until a stream session exists; while it is null the notification shows
     * "starting".
     */
    public TorrentSession session;
    public double lastProgress;
    /**
     * The record sent to ControlActivity and to broadcast receivers; it is cleared whenever a new
     * source arrives.
     */
    public MTorrent torrent;
    public Streamer streamer;
    public DispatchReceiver fileChosenReceiver;
    /**
     * Taken from the "source" intent extra; updateTorrentState requires it to be non-null and
     * copies it into the torrent's magnet field.
     */
    public String source;
    public StreamProgress progress;
    public int lastBuffer;
    /**
     * True from onCreate until onDestroy, so other code can check whether the service is alive
     * without binding to it.
     */
    public static boolean running = false;

    public static final void broadcastTorrent(StreamService service) {
        // The getClass call fails with a NullPointerException on a null service before any
        // broadcast is sent.
        service.getClass();
        Intent intent = new Intent("torrent.stream.my.stream.MAIN_ACTIVITY_ACTION");
        intent.putExtra("torrent", service.torrent);
        LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
    }

    /**
     * Does nothing when no torrent is set. A null session marks the torrent as an error that is
     * not ready; otherwise paths, name, state and flags are copied, plus percent and buffer when
     * progress is given. dateStreamed is stamped in both cases.
     */
    public static final void updateTorrentState(StreamService service, TorrentSession torrentState, StreamProgress torrentFile, boolean isReady, boolean isError) {
        MTorrent mTorrent = service.torrent;
        if (mTorrent != null) {
            String mediaSource = service.source;
            // Throws if called before onStartCommand has stored a source.
            Intrinsics.checkNotNull(mediaSource);
            mTorrent.magnet = mediaSource;
            if (torrentState == null) {
                mTorrent.isReady = false;
                mTorrent.isError = true;
            } else {
                mTorrent.torrentFolderPathInInternalStorage = torrentState.saveLocation().getAbsolutePath();
                File mediaFile = torrentState.getMediaFile();
                mTorrent.name = mediaFile.getName();
                mTorrent.mediaFilePathInInternalStorage = mediaFile.getPath();
                mTorrent.state = torrentState.state;
                mTorrent.isReady = isReady;
                mTorrent.isError = isError;
                if (torrentFile != null) {
                    mTorrent.percCompleted = torrentFile.percent;
                    mTorrent.bufferCompleted = torrentFile.buffer;
                }
            }
            mTorrent.dateStreamed = System.currentTimeMillis();
        }
    }

    /**
     * Rebuilds the whole notification from the current fields and posts it again; it is called at
     * the start of each command and again after a new stream is launched.
     */
    public final void updateNotification() {
        NotificationBuilder builder = new NotificationBuilder(this, "streaming_service_channel");
        MTorrent localMTorrent = this.torrent;
        if (localMTorrent != null) {
            Intent intent = new Intent(this, ControlActivity.class);
            intent.putExtra("torrent", localMTorrent);
            builder.contentIntent = PendingIntent.getActivity(this, 155, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.setFlag(2);
        builder.setFlag(8);
        builder.color = getResources().getColor(R.color.colorPrimary);
        builder.visibility = 1;
        // When torrent is set, this second content intent replaces the one built above, so a tap
        // opens ControlActivity through request code 154.
        localMTorrent = this.torrent;
        if (localMTorrent != null) {
            Intent intent = new Intent(this, ControlActivity.class);
            intent.putExtra("torrent", localMTorrent);
            builder.contentIntent = PendingIntent.getActivity(this, 154, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.setFlag(2);
        builder.color = getResources().getColor(R.color.colorPrimary);
        String title;
        String text;
        TorrentSession localSession = this.session;
        if (localSession != null) {
            // State 0 maps to -1; otherwise StateMappings.states, indexed by ordinal, gives 1 for
            // retrieving metadata, 2 for buffering and 3 for initializing. Any other index leaves
            // title and text null unless the ready or buffering branch below sets them.
            int index = localSession.state == 0 ? -1 : StateMappings.states[Enums.ordinal(localSession.state)];
            if (index == 1) {
                title = getString(R.string.retrieving_meta);
                text = getString(R.string.it_may_take_minutes);
            } else if (index == 2) {
                title = localSession.getMediaFile().getName();
                text = getString(R.string.buffering);
            } else if (index != 3) {
                title = null;
                text = null;
            } else {
                title = localSession.getMediaFile().getName();
                if (title == null) {
                    title = "";
                }
                text = getString(R.string.initializing);
            }

            localMTorrent = this.torrent;
            // Once a session exists, torrent must be set too, or this check throws.
            Intrinsics.checkNotNull(localMTorrent);
            // When ready, the text is notif_msg_ready filled with the percent to one decimal; for
            // example, 42.37 gives "42.4" (the separator follows the default locale).
            if (localMTorrent.isReady) {
                title = localSession.getMediaFile().getName();
                String readyFormat = getString(R.string.notif_msg_ready);
                Intrinsics.checkNotNullExpressionValue(readyFormat, "getString(...)");
                Object[] formatArgs = new Object[1];

                Object[] percentArgs = new Object[1];
                MTorrent percentTorrent = this.torrent;
                Intrinsics.checkNotNull(percentTorrent);
                percentArgs[0] = percentTorrent.percCompleted;
                String percent = String.format("%.1f", Arrays.copyOf(percentArgs, 1));
                Intrinsics.checkNotNullExpressionValue(percent, "format(this, *args)");
                formatArgs[0] = percent;
                text = String.format(readyFormat, Arrays.copyOf(formatArgs, 1));
                Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                // Only session state 4 shows a determinate bar, with the percent cut down by the
                // int cast, so 42.37 shows 42 of 100.
                if (localSession.state == 4) {
                    MTorrent progressTorrent = this.torrent;
                    Intrinsics.checkNotNull(progressTorrent);
                    int completed = (int) progressTorrent.percCompleted;
                    builder.progressMax = 100;
                    builder.progress = completed;
                    builder.indeterminate = false;
                }
            } else {
                MTorrent bufferTorrent = this.torrent;
                Intrinsics.checkNotNull(bufferTorrent);
                int bufferCompleted = bufferTorrent.bufferCompleted;
                // A buffer of 1 to 99 shows, for example, "37% buffering" with progress 37; 0 or
                // 100 and above shows progress 1 of 100. The bar is indeterminate in both cases.
                if (1 <= bufferCompleted && bufferCompleted < 100) {
                    title = localSession.getMediaFile().getName();
                    MTorrent textTorrent = this.torrent;
                    Intrinsics.checkNotNull(textTorrent);
                    String bufferText = textTorrent.bufferCompleted + "%";
                    text = bufferText + " " + getString(R.string.buffering);
                    MTorrent valueTorrent = this.torrent;
                    Intrinsics.checkNotNull(valueTorrent);
                    int bufferValue = valueTorrent.bufferCompleted;
                    builder.progressMax = 100;
                    builder.progress = bufferValue;
                } else {
                    builder.progressMax = 100;
                    builder.progress = 1;
                }
                builder.indeterminate = true;
            }
        } else {
            // With no session yet, the title and the text both read "starting".
            title = getString(R.string.starting);
            text = getString(R.string.starting);
        }
        Notification template = builder.notification;
        template.icon = R.drawable.ic_stat_play;
        builder.title = NotificationBuilder.limitLength(title);
        builder.text = NotificationBuilder.limitLength(text);
        builder.category = "progress";
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        // The same id, 22, is used on every call, so each call replaces the one notification and
        // keeps the service in the foreground.
        startForeground(22, notification);
    }

    /**
     * Stops the engine, if one exists, and launches storage cleanup in a new IO scope; the stream
     * fields are left as they are.
     */
    public final void stopStreaming() {
        Streamer streamer = this.streamer;
        if (streamer != null) {
            streamer.stop();
        }
        CleanupStorageJob job = new CleanupStorageJob(this, null);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Goes to the foreground through startForeground before any extra is handled.
        updateNotification();
        if (intent != null) {
            // A new source resets every per-stream field, so the notification and
            // updateTorrentState never mix the old stream's data into the new one.
            if (intent.hasExtra("source")) {
                Streamer streamer = this.streamer;
                if (streamer != null) {
                    streamer.stop();
                }
                this.streamer = null;
                this.session = null;
                this.progress = null;
                this.lastBuffer = 0;
                this.lastProgress = 0.0;
                this.torrent = null;
                String source = intent.getStringExtra("source");
                this.source = source;
                Intrinsics.checkNotNull(source);
                // The job runs in a fresh IO scope that is not cancelled by anything in this
                // class.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartStreamJob(this, source, null, false));
                // The session is now null, so this shows the "starting" notification until the job
                // fills the fields in.
                updateNotification();
            }
            // When both extras are present, the new stream is launched first and then stopped.
            if (intent.hasExtra("stop")) stopStreaming();
        }
        // START_STICKY lets the system restart the service after it is killed, with a null intent,
        // which the check above allows for.
        return Service.START_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported; the service works only through start commands.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        running = true;
        fileChosenReceiver = new DispatchReceiver(5, this);
        IntentFilter filter = new IntentFilter("torrent.stream.my.stream.FILE_CHOSEN");
        LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(this);
        DispatchReceiver receiver = fileChosenReceiver;
        if (receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileChosenReceiver");
            throw null;
        }
        // Registered with the local broadcast manager only, so only broadcasts sent inside the app
        // reach it.
        broadcaster.registerReceiver(receiver, filter);
    }

    @Override
    public final void onDestroy() {
        running = false;
        // The engine and the FILE_CHOSEN receiver do not outlive the service.
        if (streamer != null) stopStreaming();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(fileChosenReceiver);
        super.onDestroy();
    }
}
