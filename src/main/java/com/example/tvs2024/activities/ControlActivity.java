/*
 * Drives the screen for one streamed torrent, from the launch that starts StreamService to
 * stopping it. Progress arrives as broadcasts handled by DispatchReceiver. The buttons route
 * through ControlButtonListener by number, and dialog buttons go through ControlDialogListener and
 * ActionDialogListener. Playback uses one shared MediaServer held in a static field: startServer
 * builds it for the current media file and returns the URL that external players open and the cast
 * load uses. The subtitle search runs on its own thread and reports back through HashCallback
 * before the player choice.
 */
package com.example.tvs2024.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.MultiRunnable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.example.tvs2024.StreamService;
import com.example.tvs2024.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.internal.cast.l_2;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import actions.ActionDialogListener;
import actions.ControlButtonListener;
import actions.MediaServer;
import actions.ControlDialogListener;
import actions.DialogColorListener;
import actions.DownloadToUriJob;
import actions.ExportRecordingJob;
import actions.HashCallback;
import app.billing.BillingViewModel;
import app.cast.session.CastContext;
import app.cast.session.CastSession;
import app.cast.session.SessionCallbackAdapter;
import app.data.AdsHelper;
import app.dialogs.TorrentFilesDialog;
import app.dialogs.TorrentFilesListener;
import app.dispatch.DispatchReceiver;
import app.subtitles.SubsListDialogCallback;
import app.subtitles.SubtitleEntry;
import app.subtitles.SubtitleSearch;
import app.torrent.MTorrent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import castmodel.LoadRequest;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import hashing.FileHasher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import session.CastMenuHelper;
import org.itsasoftware.tvs.R;

/**
 * The control screen of one stream: progress from StreamService (DispatchReceiver kind 6), the commands row (play in
 * an external player, save the file, subtitles), casting (SessionCallbackAdapter mode 0), stop, purchase and banner.
 */
public final class ControlActivity extends AppCompatActivity implements SubsListDialogCallback, TorrentFilesListener {
    /** The embedded HTTP server serving the media file to players and the cast device; null when stopped. */
    public static MediaServer httpServer;

    /**
     * Comes from the launch intent's "torrent" extra and may be null, which the name and state
     * helpers allow for.
     */
    public MTorrent torrent;
    public SubtitleSearch subtitleLoader;
    /**
     * Read again on every resume; isCasting checks it.
     */
    public CastSession castSession;
    public CastContext castContext;
    public SessionCallbackAdapter sessionManagerListener;
    public DispatchReceiver torrentReceiver;
    public BillingViewModel myBillingHelper;

    public TextView titleView;
    public TextView pathView;
    public TextView subtitleView;
    public TextView bottomView;
    public ImageView playButton;
    public ProgressBar progressBar;
    public View commandsLayout;
    public MenuItem mediaRouteMenuItem;
    public l_2 castIntroOverlay;
    public Dialog progressDialog;

    // A file list that could not be shown while the activity was stopped; shown again on resume.
    public boolean showFilesListDialog;
    /**
     * The names and selection kept for that deferred dialog.
     */
    public String[] fileNames;
    public int selectedFileIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control);
        titleView = findViewById(R.id.titleView);
        pathView = findViewById(R.id.pathView);
        subtitleView = findViewById(R.id.subtitleView);
        bottomView = findViewById(R.id.bottomView);
        playButton = findViewById(R.id.playButton);
        progressBar = findViewById(R.id.progressBar);
        commandsLayout = findViewById(R.id.commandsLayout);
        // One listener class serves all four buttons; the number picks the action for each button.
        playButton.setOnClickListener(new ControlButtonListener(this, 0));
        findViewById(R.id.downloadButton).setOnClickListener(new ControlButtonListener(this, 1));
        findViewById(R.id.subtitlesButton).setOnClickListener(new ControlButtonListener(this, 2));
        View removeAds = findViewById(R.id.removeAdsButton);
        removeAds.setOnClickListener(new ControlButtonListener(this, 3));
        findViewById(R.id.stopButton).setOnClickListener(v -> showStopDialog());

        myBillingHelper = new ViewModelProvider(this).get(BillingViewModel.class);
        // The stored purchase hides the button at start, and the observer below covers a purchase
        // made while this screen is open.
        if (AdsHelper.hasAdsRemoved(this)) removeAds.setVisibility(View.GONE);
        AdsHelper.showBannerAd(this, (FrameLayout) findViewById(R.id.adContainer));
        // A purchase made here (stored ads_removed) takes the banner and the button away at once.
        myBillingHelper.adsRemoved.observe(this, removed -> {
            if (removed) {
                removeAds.setVisibility(View.GONE);
                ((FrameLayout) findViewById(R.id.adContainer)).removeAllViews();
            }
        });

        castContext = CastContext.getSharedInstance(this);
        sessionManagerListener = new SessionCallbackAdapter(0, this);
        torrentReceiver = new DispatchReceiver(6, this);
        // Registered before the direct onReceive call below and removed in onDestroy, so updates
        // reach the screen for its whole life.
        LocalBroadcastManager.getInstance(this).registerReceiver(torrentReceiver, new IntentFilter("torrent.stream.my.stream.MAIN_ACTIVITY_ACTION"));

        Intent intent = getIntent();
        torrent = (MTorrent) intent.getSerializableExtra("torrent");
        // Only MainActivity's launch carries "save": it starts the stream; the notification and the "already
        // streaming" redirect only reopen this screen.
        if (savedInstanceState == null && intent.hasExtra("save") && torrent != null) {
            Intent service = new Intent(this, StreamService.class);
            service.putExtra("source", torrent.magnet);
            service.putExtra("save", intent.getBooleanExtra("save", false));
            ContextCompat.startForegroundService(this, service);
            showLoadingDialog();
        }
        // Runs on every create, so the screen starts with the metadata-loading look until a
        // broadcast replaces it.
        showInitializingState();
        // Reopened with the current torrent (the notification): show its state until the next broadcast.
        if (savedInstanceState == null && !intent.hasExtra("save") && torrent != null && torrent.name != null) {
            // Fed straight to the receiver as if it were a broadcast. It comes after
            // showInitializingState so the known state replaces the loading look.
            torrentReceiver.onReceive(this, new Intent("torrent.stream.my.stream.MAIN_ACTIVITY_ACTION").putExtra("torrent", torrent));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Added here and removed in onPause, so session events arrive only while the screen is in
        // front. The current session is read again because it may have started or ended in the
        // meantime.
        castContext.getSessionManager().addSessionManagerListener(sessionManagerListener);
        castSession = castContext.getSessionManager().getCurrentCastSession();
        if (showFilesListDialog && torrent != null) {
            // Cleared before showing, so a later resume does not show the dialog again.
            showFilesListDialog = false;
            TorrentFilesDialog.newInstance(fileNames, selectedFileIndex, torrent).show(getSupportFragmentManager(), "choose_file");
        }
    }

    @Override
    protected void onPause() {
        castContext.getSessionManager().removeSessionManagerListener(sessionManagerListener);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(torrentReceiver);
        // Closes any open progress dialog so its window does not outlive the activity.
        dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_controller, menu);
        mediaRouteMenuItem = CastMenuHelper.addMediaRouteButton(this, menu);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 453 returns the document chosen for the export. ExportRecordingJob writes to it on
        // the IO dispatcher while the loading dialog is shown.
        if (requestCode == 453 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            showLoadingDialog();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ExportRecordingJob(this, data.getData()));
        }
        // The subtitle picked in SubtitleChoiceDialog (save): its download link goes to the chosen document.
        if (requestCode == 454) {
            // The link comes from the first element of torrent.trackers, cast to SubtitleEntry. On
            // cancel, or with no such entry, only the loading dialog is closed.
            if (resultCode == RESULT_OK && data != null && data.getData() != null && torrent != null && torrent.trackers != null && !torrent.trackers.isEmpty()) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DownloadToUriJob(((SubtitleEntry) torrent.trackers.get(0)).downloadUrl, this, data.getData()));
            } else {
                dismissProgressDialog();
            }
        }
    }

    public void dismissProgressDialog() {
        // dismiss can throw once the window is gone; the error is printed, and the field is
        // cleared in either case.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        progressDialog = null;
    }

    public void showLoadingDialog() {
        dismissProgressDialog();
        // Closing the old dialog first keeps at most one, the one the field holds; the last
        // argument lets Back cancel it.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.loading), true, true);
    }

    /** The torrent's display name: the magnet's dn, else the media file name. */
    public CharSequence getTorrentName() {
        String magnet = torrent == null ? null : torrent.magnet;
        // Example: "magnet:?xt=urn:btih:abc&dn=My+Movie&tr=x" gives "My Movie". Plus signs become
        // spaces before decoding, so an escaped %2B still ends up as "+". Without dn the stored
        // name is used, or "" when there is none.
        int start = magnet == null ? -1 : magnet.indexOf("dn=");
        if (start < 0) return torrent != null && torrent.name != null ? torrent.name : "";
        int end = magnet.indexOf('&', start);
        return Uri.decode(magnet.substring(start + 3, end < 0 ? magnet.length() : end).replace('+', ' '));
    }

    /** Metadata not there yet: an indeterminate bar and no commands. */
    public void showInitializingState() {
        pathView.setText(getTorrentName());
        titleView.setText(torrent != null && torrent.name != null ? torrent.name : "");
        subtitleView.setText(R.string.retrieving_meta);
        bottomView.setText(R.string.it_may_take_minutes);
        commandsLayout.setVisibility(View.GONE);
        // The bar is indeterminate because there is no progress figure before the metadata
        // arrives.
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void showStopDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogTheme);
        builder.setTitle(getString(R.string.stop));
        builder.setMessage(getString(R.string.are_you_sure_to_stop_process));
        // Yes goes to ControlDialogListener; Cancel passes null, so it only closes the dialog.
        builder.setPositiveButton(R.string.yes, new ControlDialogListener(this, 0));
        builder.setNegativeButton(R.string.cancel, null);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogColorListener(dialog, this, 0));
        dialog.show();
    }

    /** The stop dialog's Yes: stop the stream and the server, back to the main screen. */
    public void onConfirmDialog() {
        Intent stop = new Intent(this, StreamService.class);
        stop.putExtra("stop", true);
        // The stop reaches StreamService as a "stop" extra. The application context is used
        // because this activity finishes right after.
        ContextCompat.startForegroundService(getApplicationContext(), stop);
        stopServer();
        startActivity(new Intent(this, MainActivity.class).putExtra("fromStop", true));
        finish();
    }

    public boolean isCasting() {
        try {
            // Any exception from the session counts as not casting.
            return castSession != null && castSession.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /** Cast session started or resumed with the video ready: look for subtitles (HashCallback mode 1), then cast. */
    public void loadSubtitlesAndPlay() {
        try {
            // SubtitleSearch is built with the hash of the local media file. A missing path or an
            // unreadable file makes this throw, and casting then goes on without subtitles.
            String hash = FileHasher.computeHash(new File(torrent.mediaFilePathInInternalStorage));
            subtitleLoader = new SubtitleSearch(hash, new HashCallback(this, 1), this);
            // The search runs on a new thread while the loading dialog is shown.
            new Thread(new MultiRunnable(12, subtitleLoader)).start();
            showLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
            startServerAndCast(false);
        }
    }

    /** After the subtitle step: cast (with the downloaded subtitles) or play on this device. */
    public void showPlayerChoiceDialog(ArrayList<SubtitleEntry> list) {
        dismissProgressDialog();
        // When casting, the user picks either the cast device (ActionDialogListener with the
        // subtitle list) or this device; otherwise playback goes straight to this device.
        if (isCasting()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogTheme);
            builder.setTitle(getString(R.string.choose_player));
            builder.setMessage(torrent != null ? torrent.name : "");
            builder.setPositiveButton(R.string.cast, new ActionDialogListener(list, 0, this));
            builder.setNegativeButton(R.string.play, (dialog, which) -> playOnDevice());
            AlertDialog dialog = builder.create();
            dialog.setOnShowListener(new DialogColorListener(dialog, this, 4));
            dialog.show();
            return;
        }
        playOnDevice();
    }

    /** VLC with the downloaded subtitles when both are there; otherwise the players that take the served URL. */
    private void playOnDevice() {
        String vlc = vlcPackage();
        // Needs both an installed VLC and at least one entry in torrent.files; the first argument
        // is true only for the beta package.
        if (vlc != null && torrent != null && torrent.files != null && !torrent.files.isEmpty()) {
            AdsHelper.playVideoWithSubtitles(!vlc.equals("org.videolan.vlc"), torrent, this);
        } else {
            openWithExternalPlayer();
        }
    }

    /** The subtitle language dialog was declined: drop the tracks; when playing, go on without subtitles. */
    public void clearTracksAndShowDialog(boolean save) {
        // Nulling files keeps startServerAndCast and playOnDevice from using the tracks, since
        // both check files for null.
        if (torrent != null) torrent.files = null;
        // When saving (save is true), nothing else is shown.
        if (!save) showPlayerChoiceDialog(null);
    }

    private String vlcPackage() {
        // The stable package is tried first, so it wins when both are installed.
        for (String p : new String[]{"org.videolan.vlc", "org.videolan.vlc.betav7neon"}) {
            try {
                getPackageManager().getPackageInfo(p, 0);
                return p;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return null;
    }

    /** This machine's Wi-Fi address as the cast device and other players on the network see it (loopback without Wi-Fi). */
    private String hostAddress() {
        int ip = ((WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE)).getConnectionInfo().getIpAddress();
        return ip == 0 ? InetAddress.getLoopbackAddress().getHostAddress()
                : (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >>> 24);
    }

    /** Starts the embedded server on this machine's address for the media file; returns its URL. */
    public String startServer() {
        try {
            File media = new File(torrent.mediaFilePathInInternalStorage);
            // A live server for the same file is reused. Otherwise the old one is stopped before a
            // new one is made, since the static field holds only one.
            if (httpServer == null || !httpServer.isAlive() || !media.equals(httpServer.mediaFile)) {
                stopServer();
                httpServer = new MediaServer(null, 0, media, getCacheDir());
                httpServer.start();
            }
            // The port is read after start. The file name is percent-encoded, so "My Movie.mkv"
            // becomes "My%20Movie.mkv".
            return "http://" + hostAddress() + ":" + httpServer.getListeningPort() + "/" + Uri.encode(media.getName());
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a null torrent or path, leaves no server behind and returns
            // null, which callers check.
            stopServer();
            return null;
        }
    }

    /**
     * Static like httpServer, so it works without an instance. Clearing the field makes the next
     * startServer build a new server.
     */
    public static void stopServer() {
        if (httpServer != null) {
            httpServer.stop();
            httpServer = null;
        }
    }

    /** Serves the file and offers the players that can open its URL; with none, VLC or the store. */
    public void openWithExternalPlayer() {
        String url = startServer();
        if (url == null) {
            Toast.makeText(this, R.string.error_occurred, Toast.LENGTH_LONG).show();
            return;
        }
        Intent player = new Intent(Intent.ACTION_VIEW);
        player.setDataAndType(Uri.parse(url), "video/*");
        player.putExtra("title", torrent != null ? torrent.name : null);
        // Checks whether any installed app handles a video URL. With none, the dialog offers VLC
        // or a search instead of Play.
        List<?> players = getPackageManager().queryIntentActivities(player, 0);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogTheme);
        builder.setTitle(getString(R.string.choose_player));
        AlertDialog dialog;
        if (players.isEmpty()) {
            builder.setMessage(getString(R.string.no_player_found));
            builder.setPositiveButton(R.string.install_vlc, new ControlDialogListener(this, 3));
            builder.setNegativeButton(R.string.search_player, new ControlDialogListener(this, 5));
            dialog = builder.create();
            dialog.setOnShowListener(new DialogColorListener(dialog, this, 3));
        } else {
            // Shows the served URL; Play hands the intent to ActionDialogListener.
            builder.setMessage(url);
            builder.setPositiveButton(R.string.play, new ActionDialogListener(player, 1, this));
            builder.setNegativeButton(R.string.cancel, null);
            dialog = builder.create();
            dialog.setOnShowListener(new DialogColorListener(dialog, this, 1));
        }
        dialog.show();
    }

    /** Serves the file and loads it on the cast device, with the uploaded VTT subtitles when asked. */
    public void startServerAndCast(boolean withSubtitles) {
        dismissProgressDialog();
        String url = startServer();
        // Nothing happens without a server URL or a connected session; the loading dialog is
        // already closed by then.
        if (url == null || !isCasting()) return;
        ArrayList<MediaTrack> tracks = new ArrayList<>();
        if (withSubtitles && torrent.files != null) {
            // The uploaded copies (SubtitleTask 1); without an upload folder, this server's copies in the cache dir.
            String folder = PreferenceManager.getDefaultSharedPreferences(this).getString("server_subs_folder_url", "");
            if (folder.isEmpty()) folder = url.substring(0, url.lastIndexOf('/') + 1);
            for (Object o : torrent.files) {
                SubtitleEntry entry = (SubtitleEntry) o;
                if (entry == null || entry.vttPath == null) continue;
                // Track ids count only the tracks added, starting at 1, so skipped entries leave
                // no gaps.
                tracks.add(new MediaTrack(tracks.size() + 1, folder + entry.fileName + ".vtt", entry.language));
            }
        }
        MediaInfo info = new MediaInfo(url, "video/*", torrent.name, tracks);
        // Uses the session read in onResume, which isCasting just checked is connected.
        castSession.getRemoteMediaClient().load(new LoadRequest(info, true, 0L));
        // The expanded controls open right after the load request is sent.
        startActivity(new Intent(this, ExpandedControlsActivity.class));
    }
}
