/*
 * Runs ControlActivity and StreamService end to end against a torrent seeded by a child JVM on the
 * loopback address. seed starts that process on a port free for both TCP and UDP and reads the
 * magnet it prints. open builds the activity, takes the service intent it asked for, and creates
 * and starts the service by hand, keeping the controller in service so stopAll can destroy it.
 * Tests then poll with until, which sleeps and advances the main looper, until the torrent is
 * ready or failed, and compare the downloaded file with the seeded one. Tests that need the seeder
 * are skipped off x86_64.
 */
package com.example.tvs2024.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.example.tvs2024.MainLooperSteps.press;

import android.app.Application;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.torrent.MTorrent;
import com.example.tvs2024.StreamService;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;
import org.itsasoftware.tvs.R;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import streaming.Streamer;

/** ControlActivity starts StreamService, which streams from the stand-in seeder (a subprocess on 127.0.0.1). */
@RunWith(RobolectricTestRunner.class)
public class StreamingTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds every seeder process started by seed, so none outlives its test.
     */
    final List<Process> seeders = new ArrayList<>();
    /**
     * Null when a test started no service or has already destroyed it itself.
     */
    ServiceController<StreamService> service;

    @After
    public void stopAll() {
        if (service != null) service.destroy();
        seeders.forEach(Process::destroy);
        // StreamService.running is static, so it is reset for the next test.
        StreamService.running = false;
    }

    @Test
    public void magnetStreamsToReadyWithTheSeededBytes() throws Exception {
        // data seeds its Random with the size, so this 3,000,000-byte file has the same content on
        // every run.
        File movie = data("movie.mp4", 3_000_000);
        ControlActivity a = open(seed(movie));
        until(() -> a.torrent != null && a.torrent.isReady);
        assertEquals("movie.mp4", a.titleView.getText().toString());
        assertEquals(View.VISIBLE, a.commandsLayout.getVisibility());
        assertEquals("movie.mp4", shadowOf(service.get()).getLastForegroundNotification().extras.getString("android.title"));
        // Readiness is checked first, and the full byte-for-byte match is polled separately.
        until(() -> same(new File(a.torrent.mediaFilePathInInternalStorage), movie));
        Streamer streamer = service.get().streamer; // destroying the service stops its engine and file-choice receiver
        Object fileChosen = service.get().fileChosenReceiver;
        // The controller destroys the service, then the field is cleared so stopAll does not
        // destroy it twice.
        service.destroy();
        service = null;
        assertTrue(streamer.paused);
        // mReceivers is LocalBroadcastManager's private map of registered receivers, and the
        // file-choice receiver must no longer be a key in it.
        assertFalse(ReflectionHelpers.<java.util.Map<?, ?>>getField(LocalBroadcastManager.getInstance(app), "mReceivers").containsKey(fileChosen));
    }

    @Test
    public void multiFileTorrentStreamsTheFileChosenInTheDialog() throws Exception {
        // Two files in one folder make a multi-file torrent, so a file must be chosen; b.mkv is
        // twice the size of a.mp4.
        File small = data("two/a.mp4", 1_000_000);
        data("two/b.mkv", 2_000_000);
        ControlActivity a = open(seed(small.getParentFile()));
        until(() -> a.getSupportFragmentManager().findFragmentByTag("choose_file") != null);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = d.findViewById(R.id.list);
        // The adapter order is not fixed, so the index of a.mp4 is looked up; b.mkv, the larger
        // file, is the preselected one.
        int pick = list.getAdapter().getItem(0).equals("a.mp4") ? 0 : 1;
        assertNotEquals(pick, list.getCheckedItemPosition()); // the largest file comes preselected
        list.setItemChecked(pick, true);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> a.torrent != null && a.torrent.isReady);
        assertEquals("a.mp4", a.titleView.getText().toString());
        until(() -> same(new File(a.torrent.mediaFilePathInInternalStorage), small));
    }

    @Test
    public void stopEndsTheStreamRemovesFilesAndNotificationAndClosesTheScreen() throws Exception {
        // save_after false means stopping deletes the downloaded files, and commit writes the
        // value synchronously before the test goes on.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("save_after", false).commit();
        ControlActivity a = open(seed(data("clip.mp4", 500_000)));
        until(() -> a.torrent != null && a.torrent.isReady);
        File media = new File(a.torrent.mediaFilePathInInternalStorage);
        Streamer streamer = service.get().streamer;
        a.findViewById(R.id.stopButton).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
        // The stop sends StreamService a new intent, which is delivered by hand to the same
        // controller as start id 2.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        until(() -> shadowOf(service.get()).isStoppedBySelf());
        assertTrue(streamer.paused);
        assertFalse(media.exists());
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void invalidTorrentShowsTheErrorDialogAndStops() throws Exception {
        // No seeder runs here, but the test is still limited to x86_64.
        needsNative();
        // 100 random bytes are not a valid torrent file, so the torrent ends in the error state.
        ControlActivity a = open(Uri.fromFile(data("bad.torrent", 100)).toString());
        until(() -> a.torrent != null && a.torrent.isError);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.invalid_torrent), message.getText().toString());
        until(() -> shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void stopBroadcastWithoutTorrentClosesTheScreen() {
        // Only the activity is built, with no service, and the broadcast carries stop and no
        // torrent.
        Intent reopen = new Intent(app, ControlActivity.class).putExtra("torrent", new MTorrent("magnet:?xt=urn:btih:00"));
        ControlActivity a = Robolectric.buildActivity(ControlActivity.class, reopen).setup().get();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("torrent.stream.my.stream.MAIN_ACTIVITY_ACTION").putExtra("stop", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void stopKeepsDownloadedFilesWhenSaveAfterIsOn() throws Exception {
        File kept = new File(app.getFilesDir(), "movie.mp4");
        Files.write(kept.toPath(), new byte[10]);
        // save_after is not set in this test, and the stop is expected to keep the file, so an
        // unset key counts as on.
        service = Robolectric.buildService(StreamService.class, new Intent().putExtra("stop", true)).create().startCommand(0, 1);
        until(() -> shadowOf(service.get()).isStoppedBySelf());
        assertTrue(kept.exists());
    }

    File data(String name, int size) throws Exception {
        // Writes size random bytes from a Random seeded with the size and creates parent folders,
        // so the same size always gives the same bytes.
        File f = new File(tmp.getRoot(), name);
        f.getParentFile().mkdirs();
        byte[] b = new byte[size];
        new Random(size).nextBytes(b);
        return Files.write(f.toPath(), b).toFile();
    }

    static boolean same(File a, File b) {
        try {
            // Files.mismatch returns -1 only when both contents are equal; a missing or unreadable
            // file counts as different, so until keeps polling.
            return Files.mismatch(a.toPath(), b.toPath()) == -1;
        } catch (Exception e) {
            return false;
        }
    }

    /** Starts stubs/seeder on a free port and returns its magnet; needs libtorrent4j's x86_64 native library. */
    String seed(File fileOrFolder) throws Exception {
        needsNative();
        // Port 0 lets the OS pick a free TCP port; if the UDP bind on that number fails, both
        // sockets close and the loop tries again.
        int port = 0;
        while (port == 0) { // free for TCP and for uTP's UDP alike
            try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
                 java.net.DatagramSocket u = new java.net.DatagramSocket(s.getLocalPort(), InetAddress.getLoopbackAddress())) {
                port = s.getLocalPort();
            } catch (java.net.BindException taken) {
            }
        }
        // Runs seeder.Seeder in a new JVM with this process's java command and classpath and the
        // path and port as arguments, discarding its stderr.
        Process p = new ProcessBuilder(ProcessHandle.current().info().command().get(), "-cp", System.getProperty("java.class.path"),
                "seeder.Seeder", fileOrFolder.getPath(), "" + port).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        seeders.add(p);
        // The first line the seeder prints on stdout is taken as the magnet, and this call blocks
        // until that line arrives.
        return new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
    }

    static void needsNative() {
        // assumeTrue marks the test as skipped, not failed, on other architectures.
        assumeTrue(System.getProperty("os.arch").matches("amd64|x86_64"));
    }

    /** ControlActivity as MainActivity opens it; the StreamService it starts is created and started here. */
    ControlActivity open(String source) {
        Intent i = new Intent(app, ControlActivity.class).putExtra("torrent", new MTorrent(source)).putExtra("save", false);
        ControlActivity a = Robolectric.buildActivity(ControlActivity.class, i).setup().get();
        // Robolectric records the service intent instead of starting it; the test checks that it
        // carries the source, then creates the service from it.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(source, start.getStringExtra("source"));
        service = Robolectric.buildService(StreamService.class, start).create().startCommand(0, 1);
        return a;
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for up to 60 seconds and advances the main looper's clock by 100 ms
        // each round so delayed posts run too; the final assert fails if time ran out.
        for (long end = System.currentTimeMillis() + 60_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }
}
