/*
 * Drives ControlActivity and the subtitle classes against a local HTTP server that serves subtitle
 * files from a per-test folder keyed by movie hash. startServer points the app's subtitle
 * endpoints at that server, movie writes a seeded random file, and serve places subtitles under
 * its hash. ready opens ControlActivity and broadcasts the stream as ready, and until polls the
 * main looper. stop tears down the activities, the cast session, ControlActivity's server and the
 * HTTP server after each test.
 */
package app.subtitles;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.example.tvs2024.MainLooperSteps.press;

import com.example.tvs2024.MainLooperSteps;
import actions.HashCallback;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.cast.session.CastContext;
import app.cast.session.SessionManager;
import app.torrent.MTorrent;
import castmodel.LoadRequest;
import com.example.tvs2024.activities.ControlActivity;
import com.sun.net.httpserver.HttpServer;
import hashing.FileHasher;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;

/** Subtitles found by movie hash on the stand-in server, saved, and used for casting and VLC. */
@RunWith(RobolectricTestRunner.class)
public class SubtitlesTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Two CRLF-separated cues; the second has nonzero minutes and milliseconds, so the timestamp
     * rewrite is checked beyond the first cue.
     */
    static final String EN = "1\r\n00:00:01,000 --> 00:00:04,000\r\nHello.\r\n\r\n2\r\n00:01:05,250 --> 00:01:08,900\r\nSecond line.\r\n";
    final List<ActivityController<ControlActivity>> activities = new ArrayList<>();
    HttpServer server;
    String base;
    File data;

    @Before
    public void startServer() throws Exception {
        data = tmp.newFolder("srv");
        server = StandInServer.start(data, 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // commit writes synchronously, so the endpoints are in place before any activity reads
        // them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("opensubs_endpoint", base + "/search")
                .putString("opensubs_useragent", "test").putString("server_upload_sub_endpoint", base + "/upload")
                .putString("server_delete_sub_endpoint", base + "/delete?").putString("server_subs_folder_url", base + "/subs/").commit();
    }

    @After
    public void stop() {
        // Each controller goes through pause, stop and destroy, so no activity from this test
        // outlives it.
        activities.forEach(c -> c.pause().stop().destroy());
        CastContext.getSharedInstance(app).getSessionManager().endCurrentSession(true);
        ControlActivity.stopServer();
        server.stop(0);
    }

    @Test
    public void findAndSaveWritesTheServedSrtToThePickedDocument() throws Exception {
        File movie = movie(200_000);
        byte[] en = serve(movie, "en_Sample.Movie.srt", EN.getBytes(StandardCharsets.UTF_8));
        serve(movie, "el_Sample.Movie.srt", "1\n00:00:01,000 --> 00:00:02,000\nΓεια.\n".getBytes(StandardCharsets.UTF_8));
        serve(movie, "en_Second.srt", "1\n00:00:01,000 --> 00:00:02,000\nSecond.\n".getBytes(StandardCharsets.UTF_8)); // served after the first English one
        ControlActivity a = ready(movie);
        a.findViewById(R.id.subtitlesButton).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        until(() -> a.getSupportFragmentManager().findFragmentByTag("subs_dialog") != null);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Three files are served but only two rows appear: the later English file adds no row.
        assertEquals(Arrays.asList("Greek", "English"), Arrays.asList(list.getAdapter().getItem(0), list.getAdapter().getItem(1)));
        assertEquals(1, list.getCheckedItemPosition());
        press(DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(454, pick.requestCode);
        assertEquals("Sample.Movie.mp4_en.srt", pick.intent.getStringExtra(Intent.EXTRA_TITLE));
        Uri doc = Uri.parse("content://docs/picked.srt");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The shadow content resolver writes into saved for the picked URI, so the bytes the app
        // writes can be compared.
        shadowOf(app.getContentResolver()).registerOutputStream(doc, saved);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(doc));
        // A null progressDialog marks the save as finished.
        until(() -> a.progressDialog == null);
        // Byte equality shows the served SRT is written unchanged, CRLF line ends included.
        assertArrayEquals(en, saved.toByteArray());
    }

    @Test
    public void castUploadsTheVttLoadsItAsTrackAndDeletesItWhenCastingEnds() throws Exception {
        File movie = movie(100_000);
        serve(movie, "en_Sample.Movie.srt", EN.getBytes(StandardCharsets.UTF_8));
        ControlActivity a = ready(movie);
        SessionManager sessions = CastContext.getSharedInstance(a).getSessionManager();
        // Starting a cast session brings up the subtitle dialog by itself; the subtitles button is
        // not clicked in this test.
        sessions.startSession("Stand-in Chromecast");
        until(() -> a.getSupportFragmentManager().findFragmentByTag("subs_dialog") != null);
        press(DialogInterface.BUTTON_POSITIVE);
        until(() -> a.torrent.files != null);
        press(DialogInterface.BUTTON_POSITIVE); // "Cast" in the player choice
        LoadRequest[] load = new LoadRequest[1];
        until(() -> (load[0] = sessions.getCurrentCastSession().remoteMediaClient.loaded) != null);
        // The uploaded name is the first entry's fileName plus ".vtt", and the server keeps
        // uploads under data/uploads.
        String name = ((SubtitleEntry) a.torrent.files.get(0)).fileName + ".vtt";
        File uploaded = new File(data, "uploads/" + name);
        // The expected prefix shows the conversion: a WEBVTT header and blank line, no cue number,
        // a dot instead of a comma before the milliseconds, and LF instead of CRLF.
        assertTrue(new String(Files.readAllBytes(uploaded.toPath()), StandardCharsets.UTF_8)
                .startsWith("WEBVTT\n\n00:00:01.000 --> 00:00:04.000\nHello.\n"));
        // The text track points at the uploaded file under the server's /subs/ URL.
        assertEquals(base + "/subs/" + name, load[0].mediaInfo.tracks.get(0).contentId);
        sessions.endCurrentSession(true);
        // Ending the session makes the app delete the upload, so the test waits until the file is
        // gone from the server's folder.
        until(() -> !uploaded.exists());
    }

    @Test
    public void noSubtitlesForTheHashShowsNoSubtitlesFound() throws Exception {
        // Nothing is served for this hash, so the search comes back empty.
        ControlActivity a = ready(movie(10_000));
        a.findViewById(R.id.subtitlesButton).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        until(() -> app.getString(R.string.no_subtitles_found).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(a.getSupportFragmentManager().findFragmentByTag("subs_dialog"));
        assertNull(a.progressDialog);
    }

    @Test
    public void movieHashIsSizePlusLittleEndianSumsOfFirstAndLast64KiB() throws Exception {
        // 1003 is below one 64 KiB chunk, so both chunks start at 0 and the same bytes are summed
        // twice; 200001 puts the tail chunk at 134465, which is not a multiple of 8.
        for (int size : new int[]{1_003, 200_001}) {
            File f = movie(size);
            byte[] b = Files.readAllBytes(f.toPath());
            long h = size;
            int chunk = Math.min(65536, size);
            for (int start : new int[]{0, Math.max(size - 65536, 0)})
                for (int i = 0; i < chunk / 8 * 8; i++) h += (b[start + i] & 0xFFL) << (8 * (i % 8));
            assertEquals(String.format("%016x", h), FileHasher.computeHash(f));
        }
    }

    @Test
    public void downloadedCp1252SrtBecomesUtf8AndVtt() throws Exception {
        String srt = "1\r\n00:00:01,000 --> 00:00:04,500\r\nCafé crème\r\n\r\n2\r\n01:02:03,004 --> 01:02:05,000\r\nÀ bientôt\r\n";
        File movie = movie(5_000);
        // Served as windows-1252 bytes, so the accented letters are encoded differently from
        // UTF-8.
        serve(movie, "fr_Film.srt", srt.getBytes(Charset.forName("windows-1252")));
        SubtitleEntry e = new SubtitleEntry();
        e.downloadUrl = base + "/download/" + FileHasher.computeHash(movie) + "/fr_Film.srt";
        e.encoding = "CP1252";
        e.language = "French";
        e.languageCode = "fr";
        e.releaseName = "Film";
        e.localPath = tmp.getRoot().getPath();
        ArrayList<SubtitleEntry> list = new ArrayList<>(Arrays.asList(e));
        new SubtitleTask(new SubtitleSearch("h", new HashCallback(null, 0), app), 0).execute(list);
        until(() -> e.vttPath != null);
        // Read back as UTF-8 the saved SRT equals the original text, so it was re-encoded from
        // CP1252 and its CRLF kept.
        assertEquals(srt, new String(Files.readAllBytes(new File(e.srtPath).toPath()), StandardCharsets.UTF_8));
        // The VTT has LF line ends, no cue numbers, dots before milliseconds and a blank line
        // after every cue, the last one included; 01:02:03,004 shows that hours and leading zeros
        // are kept.
        assertEquals("WEBVTT\n\n00:00:01.000 --> 00:00:04.500\nCafé crème\n\n01:02:03.004 --> 01:02:05.000\nÀ bientôt\n\n",
                new String(Files.readAllBytes(new File(e.vttPath).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void playingOnTheDeviceHandsVlcTheSubtitleClosestToTheName() throws Exception {
        File movie = movie(1_000);
        ControlActivity a = ready(movie);
        PackageInfo vlc = new PackageInfo();
        vlc.packageName = "org.videolan.vlc";
        // Installing a package named org.videolan.vlc is what lets the app take the VLC path.
        shadowOf(app.getPackageManager()).installPackage(vlc);
        ArrayList<SubtitleEntry> subs = new ArrayList<>();
        // Candidates are an unrelated release, the exact base name of Sample.Movie.mp4 and a
        // shorter prefix of it; the exact match, at index 1, must win.
        for (String source : new String[]{"Other.Film.1999", "Sample.Movie", "Sample"}) {
            SubtitleEntry e = new SubtitleEntry();
            e.releaseName = source;
            e.srtPath = Files.write(new File(movie.getParentFile(), source + ".srt").toPath(), EN.getBytes()).toString();
            subs.add(e);
        }
        a.torrent.files = subs;
        // No dialog button is pressed before reading the started activity.
        a.showPlayerChoiceDialog(subs);
        ShadowActivity.IntentForResult vlcIntent = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(42, vlcIntent.requestCode);
        assertEquals("org.videolan.vlc.gui.video.VideoPlayerActivity", vlcIntent.intent.getComponent().getClassName());
        // The subtitle is passed as a FileProvider content URI string under the app's authority,
        // not as a file path.
        assertEquals(FileProvider.getUriForFile(a, "org.itsasoftware.tvs.fileprovider", new File(subs.get(1).srtPath)).toString(),
                vlcIntent.intent.getStringExtra("subtitles_location"));
        assertEquals("Sample.Movie.mp4", vlcIntent.intent.getStringExtra("title"));
    }

    File movie(int size) throws Exception {
        // Every call writes to the same path, so a test holds one movie at a time, and the name
        // Sample.Movie.mp4 is what the asserted titles are built from.
        File f = new File(app.getFilesDir(), "movies/Sample.Movie.mp4");
        f.getParentFile().mkdirs();
        byte[] b = new byte[size];
        // Seeding with the size makes the contents, and so the hash, the same on each run for a
        // given size.
        new Random(size).nextBytes(b);
        return Files.write(f.toPath(), b).toFile();
    }

    // Puts a subtitle file on the stand-in server for the movie's hash (as its "add" command does).
    byte[] serve(File movie, String name, byte[] content) throws Exception {
        // The folder is named by the movie hash, so a file served here is found only for that
        // exact movie content.
        File dir = new File(data, "subtitles/" + FileHasher.computeHash(movie));
        dir.mkdirs();
        Files.write(new File(dir, name).toPath(), content);
        return content;
    }

    // ControlActivity reopened on the stream, then told by the app's broadcast that the file is ready to play.
    ControlActivity ready(File movie) {
        MTorrent t = new MTorrent("magnet:?xt=urn:btih:00&dn=Sample.Movie.mp4");
        ActivityController<ControlActivity> c = Robolectric.buildActivity(ControlActivity.class, new Intent(app, ControlActivity.class).putExtra("torrent", t));
        activities.add(c);
        // setup runs the activity through create, start and resume before the torrent is marked
        // ready.
        ControlActivity a = c.setup().get();
        t.name = movie.getName();
        t.mediaFilePathInInternalStorage = movie.getPath();
        // State 4 together with isReady and percCompleted 100 describes a finished, streaming
        // file.
        t.state = 4;
        t.isReady = true;
        t.percCompleted = 100;
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("torrent.stream.my.stream.MAIN_ACTIVITY_ACTION").putExtra("torrent", t));
        // LocalBroadcastManager delivers through the main looper, so idling it makes the activity
        // handle the broadcast before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        // A shown commands layout confirms the activity took the torrent as ready.
        assertTrue(a.commandsLayout.isShown());
        return a;
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        MainLooperSteps.until(done, 10_000);
    }
}
