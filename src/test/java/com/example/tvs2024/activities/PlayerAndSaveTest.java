package com.example.tvs2024.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.example.tvs2024.MainLooperSteps.press;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.subtitles.SubtitleEntry;
import app.torrent.MTorrent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import org.itsasoftware.tvs.R;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The embedded server and external player, and saving the media file and a subtitle link (DownloadToUriJob) on a stream made ready by StreamService's broadcast. */
@RunWith(RobolectricTestRunner.class)
public class PlayerAndSaveTest {
    /**
     * Each test gets a fresh folder for movie.mp4, which JUnit deletes after the test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by ready() to the exact bytes written to movie.mp4, and used as the expected body of
     * every HTTP and save check.
     */
    byte[] movie;

    @After
    public void stop() { ControlActivity.stopServer(); }

    @Test
    public void playOffersTheServedUrlWhichServesTheFileWithRanges() throws Exception {
        // Registers one activity that answers ACTION_VIEW for http video, so the play flow ends in
        // a chooser rather than the no-player dialog tested further down.
        ComponentName vlc = new ComponentName("org.videolan.vlc", "Player");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("http");
        filter.addDataType("video/*");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(vlc);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(vlc, filter);
        ControlActivity a = ready(100);
        a.findViewById(R.id.playButton).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(app.getString(R.string.choose_player), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser wraps the player intent, whose data is the URL of the embedded server with
        // the file name as its path.
        Intent player = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri url = player.getData();
        assertEquals("/movie.mp4", url.getPath());
        // Only the port and path of the offered URL are reused, and the request always goes to the
        // loopback address.
        String local = "http://127.0.0.1:" + url.getPort() + url.getPath();
        // Range ends are inclusive, so bytes=1000-1999 is 1000 bytes, the same as
        // copyOfRange(movie, 1000, 2000) with its exclusive end; Content-Range gives the total
        // length after the slash.
        HttpURLConnection c = open(local, "GET", "bytes=1000-1999");
        assertEquals(206, c.getResponseCode());
        assertEquals("bytes 1000-1999/" + movie.length, c.getHeaderField("Content-Range"));
        assertArrayEquals(Arrays.copyOfRange(movie, 1000, 2000), read(c));
        // Without a Range header the whole file comes back with 200 and the .mp4 content type.
        c = open(local, "GET", null);
        assertEquals(200, c.getResponseCode());
        assertEquals("video/mp4", c.getContentType());
        assertArrayEquals(movie, read(c));
    }

    @Test
    public void saveWritesTheDownloadedFileToTheChosenDocument() throws Exception {
        ControlActivity a = ready(100);
        a.findViewById(R.id.downloadButton).performClick();
        // At 100 percent the download button goes straight to the document picker, with request
        // code 453 and the file name as the suggested title.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(453, pick.requestCode);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.intent.getAction());
        assertEquals("movie.mp4", pick.intent.getStringExtra(Intent.EXTRA_TITLE));
        // saveTo answers the picker and returns what the save wrote, which must equal the source
        // file byte for byte.
        assertArrayEquals(movie, saveTo(a, pick, "File saved"));
    }

    @Test
    public void rangesHeadAndUnknownPaths() throws Exception {
        // startServer is called directly, with no play click, so the port can be read from the
        // static httpServer.
        ready(100).startServer();
        int port = ControlActivity.httpServer.getListeningPort();
        String file = "http://127.0.0.1:" + port + "/movie.mp4";
        int n = movie.length;
        // A suffix range asks for the last 100 bytes, so with n = 300000 the header must read
        // bytes 299900-299999/300000.
        HttpURLConnection c = open(file, "GET", "bytes=-100");
        assertEquals("bytes " + (n - 100) + "-" + (n - 1) + "/" + n, c.getHeaderField("Content-Range"));
        assertArrayEquals(Arrays.copyOfRange(movie, n - 100, n), read(c));
        // An open-ended range from n-10 returns the last 10 bytes.
        c = open(file, "GET", "bytes=" + (n - 10) + "-");
        assertEquals(206, c.getResponseCode());
        assertArrayEquals(Arrays.copyOfRange(movie, n - 10, n), read(c));
        c = open(file, "GET", "bytes=" + n + "-");
        assertEquals(416, c.getResponseCode());
        assertEquals("bytes */" + n, c.getHeaderField("Content-Range"));
        // An unparsable range is ignored and the whole file is sent with 200.
        c = open(file, "GET", "bytes=x-y");
        assertEquals(200, c.getResponseCode());
        assertArrayEquals(movie, read(c));
        c = open(file, "HEAD", null);
        assertEquals(200, c.getResponseCode());
        assertEquals(n, c.getContentLengthLong());
        assertEquals("bytes", c.getHeaderField("Accept-Ranges"));
        // Only the exact file path is served; another name or an extra segment gives 404.
        assertEquals(404, open("http://127.0.0.1:" + port + "/other.mp4", "GET", null).getResponseCode());
        assertEquals(404, open(file + "/x", "GET", null).getResponseCode());
        // Two requests on one kept-alive connection; a POST is refused and closes it.
        try (Socket s = new Socket("127.0.0.1", port)) {
            OutputStream out = s.getOutputStream();
            // Both requests are written at once, and the 206 reply for bytes 0-1 must come before
            // the 404 for the POST; readAllBytes returns only when the server closes the socket.
            out.write(("GET /movie.mp4 HTTP/1.1\r\nRange: bytes=0-1\r\n\r\nPOST /movie.mp4 HTTP/1.1\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            // ISO-8859-1 maps each byte to one char, so the binary body cannot break the decoding
            // of the status lines around it.
            String answer = new String(s.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(answer, answer.startsWith("HTTP/1.1 206 ") && answer.contains("HTTP/1.1 404 Not Found"));
        }
        ControlActivity.stopServer();
        // Stopping must also clear the static reference, not only close the server.
        assertNull(ControlActivity.httpServer);
    }

    @Test
    public void noPlayerOffersVlcOrTheStore() {
        ControlActivity a = ready(100);
        // No player is registered here, so the play button shows the no-player dialog: positive
        // opens VLC's store page, negative searches the store.
        a.findViewById(R.id.playButton).performClick();
        assertEquals(app.getString(R.string.no_player_found), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=org.videolan.vlc", shadowOf(a).getNextStartedActivity().getDataString());
        // The first dialog was answered, so a second click shows it again for the other button.
        a.findViewById(R.id.playButton).performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("market://search?q=video player", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void partialFileIsSavedOnlyAfterTheWarningAndAMissingFileReportsAnError() throws Exception {
        // At 42.5 percent the download button does not open the picker at once but first asks
        // about saving a partial file.
        ControlActivity a = ready(42.5);
        a.findViewById(R.id.downloadButton).performClick();
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.download), ((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(app.getString(R.string.the_download_is_not_completed_yet_are_you_sure_you_want_to_save_the_partial_file),
                ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        // The picker opens only after the positive answer, and it uses the same request code as a
        // complete save.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(453, pick.requestCode);
        // Deleting the media file after the picker opened makes the copy fail, so the save must
        // end in the error toast instead of File saved.
        new File(a.torrent.mediaFilePathInInternalStorage).delete();
        saveTo(a, pick, app.getString(R.string.error_occurred));
    }

    @Test
    public void subtitleSaveDownloadsItsLinkIntoTheDocument() throws Exception {
        ControlActivity a = ready(100);
        byte[] srt = "1\r\n00:00:01,000 --> 00:00:02,000\r\nHello\r\n".getBytes(StandardCharsets.UTF_8);
        // The subtitle is written to the activity's cache directory, and the test expects the
        // embedded server to answer /en.srt with these bytes.
        Files.write(new File(a.getCacheDir(), "en.srt").toPath(), srt);
        a.startServer();
        SubtitleEntry entry = new SubtitleEntry();
        entry.downloadUrl = "http://127.0.0.1:" + ControlActivity.httpServer.getListeningPort() + "/en.srt";
        a.torrent.trackers = new ArrayList<>(Arrays.asList(entry));
        // No button is clicked here; the picker is started by hand with request code 454, and this
        // save finds its link in the torrent's trackers list.
        a.startActivityForResult(new Intent(Intent.ACTION_CREATE_DOCUMENT), 454);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertArrayEquals(srt, saveTo(a, pick, "File saved"));
        // Pointing the link at a name with no file makes the fetch fail, and the same picker
        // answer must then end in the error toast.
        entry.downloadUrl = entry.downloadUrl.replace("en.srt", "gone.srt");
        saveTo(a, pick, app.getString(R.string.error_occurred));
    }

    /** ControlActivity as MainActivity opens it, then StreamService's broadcast of a ready torrent at this percentage. */
    ControlActivity ready(double percent) {
        try {
            // Random seeded with 7 gives the same 300,000 bytes on every run.
            movie = new byte[300_000];
            new Random(7).nextBytes(movie);
            File media = Files.write(new File(tmp.getRoot(), "movie.mp4").toPath(), movie).toFile();
            String magnet = "magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567&dn=movie.mp4";
            Intent open = new Intent(app, ControlActivity.class).putExtra("torrent", new MTorrent(magnet)).putExtra("save", false);
            ControlActivity a = Robolectric.buildActivity(ControlActivity.class, open).setup().get();
            // The broadcast carries a second torrent with the same magnet, now named, pointing at
            // the temp file and marked ready, as the service would report it.
            MTorrent t = new MTorrent(magnet);
            t.name = media.getName();
            t.mediaFilePathInInternalStorage = media.getPath();
            t.percCompleted = percent;
            t.isReady = true;
            LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("torrent.stream.my.stream.MAIN_ACTIVITY_ACTION").putExtra("torrent", t));
            // Local broadcasts are delivered through the main looper, so it must be idled before
            // the activity reacts to the ready torrent.
            shadowOf(Looper.getMainLooper()).idle();
            // Every test that calls ready therefore starts with the command buttons shown.
            assertTrue(a.commandsLayout.isShown());
            return a;
        } catch (Exception e) {
            // Checked exceptions become an AssertionError with the cause attached, so callers need
            // no throws clause.
            throw new AssertionError(e);
        }
    }

    /** Answers the document picker with a document and waits (bounded) for the save's toast; returns what was written. */
    static byte[] saveTo(ControlActivity a, ShadowActivity.IntentForResult pick, String toast) throws Exception {
        Uri doc = Uri.parse("content://documents/saved.mp4");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // The content resolver hands this in-memory stream to whatever opens doc for writing, so
        // the saved bytes are captured here.
        shadowOf(a.getContentResolver()).registerOutputStream(doc, written);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(doc));
        // The save may finish on another thread, so the loop polls up to 500 times with 10 ms
        // sleeps and runs posted main-looper work each round so the toast can appear; the assert
        // below fails if the expected text never shows.
        for (int i = 0; i < 500 && !toast.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        return written.toByteArray();
    }

    static HttpURLConnection open(String url, String method, String range) throws Exception {
        // Only prepares the connection; it is sent by the first call that needs the response, such
        // as getResponseCode or getInputStream, and a null range leaves out the Range header.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (range != null) c.setRequestProperty("Range", range);
        return c;
    }

    static byte[] read(HttpURLConnection c) throws Exception {
        // Reads the body to the end and closes the stream; these tests call it only on 200 and 206
        // replies.
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
