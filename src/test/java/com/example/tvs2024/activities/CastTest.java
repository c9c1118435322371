/*
 * Robolectric tests of ControlActivity's cast flow. setUp points the app's subtitle search and
 * delete endpoints at a local HttpServer that answers every request with an empty JSON array and
 * records the request paths. open() builds ControlActivity for a magnet intent, broadcastReady()
 * writes movie.mp4 and broadcasts the torrent as ready, and cast() goes through the media-route
 * button, the first device and the player dialog. CastContext.instance and ControlActivity's
 * static server are reset around each test, so no session or server carries over between tests.
 */
package com.example.tvs2024.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.example.tvs2024.MainLooperSteps.press;

import com.example.tvs2024.MainLooperSteps;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.cast.session.CastContext;
import app.cast.session.CastSession;
import app.subtitles.SubtitleEntry;
import app.torrent.MTorrent;
import castmodel.LoadRequest;
import com.example.tvs2024.cast.ExpandedControlsActivity;
import com.google.android.gms.internal.cast.l_2;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.itsasoftware.tvs.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Casting the ready stream to the stand-in Chromecast; the session end, the not-ready resume and the intro overlay. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * A CopyOnWriteArrayList, because the server's handler thread adds paths while the test thread
     * reads them.
     */
    final List<String> requests = new CopyOnWriteArrayList<>();
    HttpServer subs;
    /**
     * Random bytes with seed 3, made on the first broadcastReady() and reused, so each rewrite of
     * movie.mp4 has the same content the test compares against.
     */
    byte[] movie;

    /** The app's subtitle server on 127.0.0.1: no subtitles found; records the deletes. */
    @Before
    public void setUp() throws Exception {
        // Clears the shared CastContext so each test starts without a session from an earlier
        // test.
        CastContext.instance = null;
        // Port 0 lets the system pick a free port, which is read back to build the base URL.
        subs = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        subs.createContext("/", x -> {
            requests.add(x.getRequestURI().toString());
            // The length 2 matches the two-byte body "[]".
            x.sendResponseHeaders(200, 2);
            x.getResponseBody().write("[]".getBytes());
            x.close();
        });
        subs.start();
        String base = "http://127.0.0.1:" + subs.getAddress().getPort();
        // commit() rather than apply(), so the endpoints are stored before the activity is built
        // and reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("opensubs_endpoint", base + "/search")
                .putString("server_delete_sub_endpoint", base + "/delete?").commit();
    }

    @After
    public void tearDown() {
        // The server is static on ControlActivity, so it is stopped here to keep it from reaching
        // the next test.
        ControlActivity.stopServer();
        subs.stop(0);
    }

    @Test
    public void castsTheServedFileAndTheServerStopsWhenCastingEnds() throws Exception {
        ActivityController<ControlActivity> c = open();
        ControlActivity a = c.get();
        broadcastReady();
        CastSession s = cast(a);
        LoadRequest r = s.getRemoteMediaClient().loaded;
        // Only the path is checked, because the host and port depend on where the server bound.
        assertEquals("/movie.mp4", Uri.parse(r.mediaInfo.contentId).getPath());
        assertTrue(r.mediaInfo.tracks.isEmpty());
        // The device's read is waited for for up to 5 s while the main looper runs.
        waitFor(() -> s.remoteMediaClient.firstBytes != null);
        byte[] read = s.remoteMediaClient.firstBytes;
        assertTrue(read.length > 0);
        // The bytes the device read must equal the start of the file that was served.
        assertArrayEquals(Arrays.copyOf(movie, read.length), read);
        Intent expanded = shadowOf(a).getNextStartedActivity();
        assertEquals(ExpandedControlsActivity.class.getName(), expanded.getComponent().getClassName());
        // ControlActivity is paused, as it would be once the expanded controls cover it.
        c.pause();
        ExpandedControlsActivity e = Robolectric.buildActivity(ExpandedControlsActivity.class, expanded).setup().get();
        idle();
        e.findViewById(R.id.media_route_menu_item).performClick();
        // Confirming the route dialog from the expanded controls must end the session, finish that
        // screen and stop the server.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(s.isConnected());
        assertTrue(e.isFinishing());
        assertFalse(ControlActivity.httpServer.isAlive());
    }

    @Test
    public void sessionEndOrFailureStopsTheServerAndDeletesTheUploadedSubtitles() throws Exception {
        ControlActivity a = open().get();
        broadcastReady();
        CastSession s = cast(a);
        SubtitleEntry uploaded = new SubtitleEntry();
        uploaded.fileName = "movie_en";
        uploaded.vttPath = "http://127.0.0.1/en.srt";
        // One entry has a fileName and a vttPath, the other is empty; the expected deletes name
        // only the first.
        a.torrent.files = new ArrayList<>(Arrays.asList(uploaded, new SubtitleEntry()));
        a.findViewById(R.id.media_route_menu_item).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(ControlActivity.httpServer.isAlive());
        // The server is started again so the test can show that a failed session start also stops
        // it.
        a.startServer();
        a.sessionManagerListener.onSessionStartFailed(s, 2005);
        assertFalse(ControlActivity.httpServer.isAlive());
        // Two deletes are expected, one for each session end. The extra 200 ms lets any further
        // request arrive before the list is compared.
        waitFor(() -> requests.stream().filter(q -> q.startsWith("/delete")).count() == 2);
        Thread.sleep(200);
        // The delete request names the entry's fileName with ".vtt" appended.
        assertEquals(Arrays.asList("/delete?filename=movie_en.vtt", "/delete?filename=movie_en.vtt"),
                requests.stream().filter(q -> q.startsWith("/delete")).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void sessionResumedBeforeTheVideoIsReadyOnlyAsksToWait() {
        // The session is started before the activity exists, so the activity sees it as resumed.
        CastContext.getSharedInstance(app).getSessionManager().startSession("TV");
        CastSession s = CastContext.getSharedInstance(app).getSessionManager().getCurrentCastSession();
        ControlActivity a = open().get();
        // Resuming before any ready broadcast keeps the session but loads nothing and creates no
        // server; it only shows the wait toast.
        a.sessionManagerListener.onSessionResumed(s, false);
        idle();
        assertSame(s, a.castSession);
        assertEquals(app.getString(R.string.wait_until_video_is_ready), ShadowToast.getTextOfLatestToast());
        assertNull(s.getRemoteMediaClient().loaded);
        assertNull(ControlActivity.httpServer);
    }

    @Test
    public void introOverlayIsShownOnceUntilTapped() throws Exception {
        ControlActivity a = open().get();
        broadcastReady();
        l_2 overlay = a.castIntroOverlay;
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // The overlay is added straight to the window's decor view.
        assertSame(decor, overlay.getParent());
        broadcastReady();
        // A second ready broadcast keeps the same overlay rather than adding another.
        assertSame(overlay, a.castIntroOverlay);
        overlay.getChildAt(0).performClick();
        assertNull(overlay.getParent());
        assertNull(a.castIntroOverlay);
        // The tap stores the shown flag, so later ready broadcasts and a new activity add no
        // overlay.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("googlecast-introOverlayShown", false));
        broadcastReady();
        ControlActivity again = open().get();
        broadcastReady();
        for (ControlActivity x : new ControlActivity[]{a, again}) {
            assertNull(x.castIntroOverlay);
            ViewGroup d = (ViewGroup) x.getWindow().getDecorView();
            // The decor view's children are checked as well as the field, so an overlay that is
            // attached but no longer referenced would also fail.
            for (int i = 0; i < d.getChildCount(); i++) assertFalse(d.getChildAt(i) instanceof l_2);
        }
    }

    /** ControlActivity as MainActivity opens it for a stream. */
    ActivityController<ControlActivity> open() {
        String magnet = "magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567&dn=movie.mp4";
        // The intent carries the torrent and the save extra that ControlActivity reads when it is
        // created.
        Intent i = new Intent(app, ControlActivity.class).putExtra("torrent", new MTorrent(magnet)).putExtra("save", false);
        ActivityController<ControlActivity> c = Robolectric.buildActivity(ControlActivity.class, i).setup();
        idle();
        return c;
    }

    /** StreamService's broadcast of the ready torrent whose file exists. */
    void broadcastReady() throws Exception {
        if (movie == null) {
            movie = new byte[300_000];
            new Random(3).nextBytes(movie);
        }
        // The file is rewritten on every call with the same bytes, so later broadcasts in a test
        // point at an identical file.
        File media = Files.write(new File(tmp.getRoot(), "movie.mp4").toPath(), movie).toFile();
        MTorrent t = new MTorrent("magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567&dn=movie.mp4");
        t.name = media.getName();
        t.mediaFilePathInInternalStorage = media.getPath();
        t.percCompleted = 20;
        t.isReady = true;
        // Sent through LocalBroadcastManager, which delivers on the main looper, so idle() runs
        // the receiver before returning.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("torrent.stream.my.stream.MAIN_ACTIVITY_ACTION").putExtra("torrent", t));
        idle();
    }

    /** The media-route button, the stand-in Chromecast, then Cast in the player choice (no subtitles found). */
    CastSession cast(ControlActivity a) throws Exception {
        a.mediaRouteMenuItem.getActionView().performClick();
        // Item 0 picks the first route in the device list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The player dialog appears only after the subtitle search answers, so the looper is run
        // until an AppCompat dialog is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        press(DialogInterface.BUTTON_POSITIVE);
        // Returns the session the activity stored, or null if casting did not start.
        return a.castSession;
    }

    static void idle() {
        // Runs every task due on the main looper without advancing its clock, so delayed posts
        // stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Waits at most 5 s; MainLooperSteps.until fails the test if the condition still does not
        // hold after that.
        MainLooperSteps.until(done, 5_000);
    }
}
