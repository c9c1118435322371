/*
 * Drives MainActivity under Robolectric through each way a link arrives (view intents, the "myurl"
 * extra, the link dialog and the .torrent picker) and checks what it starts. A start is detected
 * by draining started-activity intents until one targets ControlActivity, then reading the magnet
 * from its serialized MTorrent. Before each test Wi-Fi is connected and notifications granted, so
 * each test changes only the condition it probes: mobile data, no network, save mode,
 * notifications off, a running stream, or the review prompt after a stop. Tests needing the native
 * streamer are skipped on other CPU architectures.
 */
package com.example.tvs2024.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.example.tvs2024.MainLooperSteps.press;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import app.torrent.MTorrent;
import com.example.tvs2024.StreamService;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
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
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import streaming.Streamer;

/** The main screen's controls and the links it takes, through MainActivity and its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Two distinct magnets, so a replacement stream can be told apart from the first one.
     */
    static final String MAGNET = "magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567&dn=movie.mp4";
    static final String OTHER = "magnet:?xt=urn:btih:aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa&dn=other.mp4";
    /**
     * Holds the .torrent files tests write; JUnit deletes it after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The default shared preferences MainActivity reads its settings from; tests write them with
     * commit so they're in place before the activity reads them.
     */
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Before
    public void onWifiWithNotifications() {
        network(ConnectivityManager.TYPE_WIFI);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void reset() { StreamService.running = false; }

    void network(int type) {
        // A negative type means no active network; any other value installs a connected network of
        // that type.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * setup() runs create, start and resume, so the intent is handled before main returns.
     */
    MainActivity main(Intent intent) { return Robolectric.buildActivity(MainActivity.class, intent).setup().get(); }

    static Intent view(String uri) { return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)); }

    /** The intent MainActivity sent to ControlActivity, or null when it started none. */
    Intent control() {
        // Each intent polled is consumed, including non-control ones such as store or settings
        // intents, so a later call only sees activities started after this one.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(ControlActivity.class.getName())) return i;
        return null;
    }

    String controlMagnet() {
        Intent i = control();
        return i == null ? null : ((MTorrent) i.getSerializableExtra("torrent")).magnet;
    }

    static void assumeNative() {
        // A failed assumption skips the test instead of failing it; the native library is loaded
        // before any .torrent is read.
        assumeTrue(System.getProperty("os.arch").matches("amd64|x86_64"));
        Streamer.loadNative();
    }

    @Test
    public void searchOpensTheStoreForTheSearchApps() {
        main(new Intent()).findViewById(R.id.layoutSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        prefs.edit().putString("search_apps_packages", "a.one, b.two").commit(); // after any settings fetch the start made
        press(DialogInterface.BUTTON_POSITIVE);
        // Each listed package becomes "pname:<package>", joined with " OR ", URL-encoded, and
        // followed by c=apps.
        assertEquals("market://search?q=" + Uri.encode("pname:a.one OR pname:b.two") + "&c=apps",
                shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void pickedTorrentFileStartsItsMagnet() throws Exception {
        assumeNative();
        // A one-file .torrent (100 kB of zeros, 16 kB pieces); its magnet names the SHA-1 of the info dictionary.
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        info.write("d6:lengthi100000e4:name9:movie.mp412:piece lengthi16384e6:pieces140:".getBytes());
        // 100 000 bytes in 16 384-byte pieces gives 6 full pieces and one of 1 696 bytes, 7 in
        // all; at 20 bytes per SHA-1 digest that is the 140 bytes declared by "pieces140:".
        for (int at = 0; at < 100_000; at += 16384) info.write(sha1.digest(new byte[Math.min(16384, 100_000 - at)]));
        info.write('e');
        // Signum 1 keeps the digest positive, and %040x pads to 40 hex digits because BigInteger
        // drops leading zeros.
        String btih = String.format("%040x", new BigInteger(1, sha1.digest(info.toByteArray())));
        File file = tmp.newFile("movie.torrent");
        // ISO-8859-1 maps each byte to one char and back, so the binary piece hashes survive being
        // wrapped in the outer dictionary.
        Files.write(file.toPath(), ("d4:info" + info.toString("ISO-8859-1") + "e").getBytes("ISO-8859-1"));
        MainActivity a = main(new Intent());
        a.findViewById(R.id.layoutPlayTorrent).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // The picker uses request code 1 and asks for the .torrent MIME type.
        assertEquals(1, picker.requestCode);
        assertEquals("application/x-bittorrent", picker.intent.getType());
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals("magnet:?xt=urn:btih:" + btih + "&dn=movie.mp4", controlMagnet());
    }

    @Test
    public void unreadableOrBadTorrentFileStartsNothing() throws Exception {
        // This part runs before assumeNative, so it runs on any architecture: a content URI
        // nothing can open is refused with the invalid-torrent toast.
        main(view("content://downloads/unreadable.torrent"));
        assertEquals(app.getString(R.string.invalid_torrent), ShadowToast.getTextOfLatestToast());
        assertNull(control());
        assumeNative();
        File bad = tmp.newFile("bad.torrent");
        Files.write(bad.toPath(), "not bencoded".getBytes());
        // Clearing the toast record makes the next assertion see a new toast, not the one from the
        // first case.
        ShadowToast.reset();
        main(view(Uri.fromFile(bad).toString()));
        assertEquals(app.getString(R.string.invalid_torrent), ShadowToast.getTextOfLatestToast());
        assertNull(control());
    }

    @Test
    public void clipboardMagnetStartsFromTheLinkDialog() {
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", MAGNET));
        main(new Intent()).findViewById(R.id.layoutPlayMagnet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MAGNET, ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_input_dialog)).getText().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(MAGNET, controlMagnet());
    }

    @Test
    public void emptyOrNonLinkFieldIsRefused() {
        MainActivity a = main(new Intent());
        // Empty, blank and plain-word text are each refused with a toast, and nothing is started.
        for (String text : new String[] {"", "  ", "hello"}) {
            a.findViewById(R.id.layoutPlayMagnet).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_input_dialog)).setText(text);
            press(DialogInterface.BUTTON_POSITIVE);
            assertEquals(app.getString(R.string.invalid_torrent_or_magent_url_msg), ShadowToast.getTextOfLatestToast());
            assertNull(control());
        }
    }

    @Test
    public void magnetViewIntentAndMyurlExtraStart() {
        main(view(MAGNET));
        assertEquals(MAGNET, controlMagnet());
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // An intent delivered to an activity that is already running is handled the same way as a
        // launch intent.
        c.newIntent(new Intent().putExtra("myurl", OTHER));
        assertEquals(OTHER, controlMagnet());
    }

    @Test
    public void torrentIntentRule() {
        for (String uri : new String[] {MAGNET, "file:///sdcard/a.torrent", "content://downloads/7"})
            assertTrue(uri, MainActivity.isTorrentIntent(view(uri)));
        assertTrue(MainActivity.isTorrentIntent(new Intent().putExtra("myurl", MAGNET)));
        assertFalse(MainActivity.isTorrentIntent(view("https://example.org/")));
        assertFalse(MainActivity.isTorrentIntent(new Intent(Intent.ACTION_MAIN)));
        assertFalse(MainActivity.isTorrentIntent(null));
    }

    @Test
    public void mobileDataAsksFirstNoStopsYesStarts() {
        network(ConnectivityManager.TYPE_MOBILE);
        // On mobile data the activity shows a dialog fragment tagged "mobile_conn_dialog" before
        // starting anything.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, view(MAGNET)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(c.get().getSupportFragmentManager().findFragmentByTag("mobile_conn_dialog"));
        press(DialogInterface.BUTTON_NEGATIVE);
        assertNull(control());
        // A second link asks again, since No left no standing answer.
        c.newIntent(view(MAGNET));
        shadowOf(Looper.getMainLooper()).idle();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(MAGNET, controlMagnet());
    }

    @Test
    public void askOffSkipsTheDialogAndNoNetworkStartsNothing() {
        network(ConnectivityManager.TYPE_MOBILE);
        prefs.edit().putBoolean("ask_if_on_mobile", false).commit();
        main(view(MAGNET));
        assertEquals(MAGNET, controlMagnet());
        // -1 clears the active network, so the same link only raises the missing-connection toast.
        network(-1);
        main(view(MAGNET));
        assertEquals(app.getString(R.string.connection_missing), ShadowToast.getTextOfLatestToast());
        assertNull(control());
    }

    @Test
    public void alwaysSaveAsksForAFolderOnceThenForNotifications() {
        // With download_mode "1" and notifications denied, the link first opens a folder picker
        // with request code 2.
        prefs.edit().putString("download_mode", "1").commit();
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity a = main(view(MAGNET));
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(2, picker.requestCode);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        SharedPreferences appPrefs = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        // The pending link waits under source_key while the picker is open and is removed once a
        // folder comes back.
        assertEquals(MAGNET, appPrefs.getString("source_key", null));
        String tree = "content://com.android.externalstorage.documents/tree/primary%3AMovies";
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(tree)));
        assertEquals(tree, prefs.getString("persistent_uri_path", null));
        assertFalse(appPrefs.contains("source_key"));
        ShadowActivity.PermissionsRequest ask = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, ask.requestedPermissions[0]);
        // The stream still waits for the notification answer.
        assertNull(control());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {0});
        Intent started = control();
        assertEquals(MAGNET, ((MTorrent) started.getSerializableExtra("torrent")).magnet);
        assertTrue(started.getBooleanExtra("save", false));
        main(view(OTHER)); // the folder is kept: the next link starts at once
        assertTrue(control().getBooleanExtra("save", false));
    }

    @Test
    public void notificationsOffOpenTheirSettingsInstead() {
        // With notifications switched off at the manager, the link opens the app's notification
        // settings instead of starting.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        main(view(MAGNET));
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, i.getAction());
        assertEquals(app.getPackageName(), i.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertNull(control());
    }

    @Test
    public void runningStreamIsReplacedOnlyAfterYes() throws Exception {
        // Marks a stream as running, so a new link asks before replacing it.
        StreamService.running = true;
        List<Intent> broadcasts = new ArrayList<>();
        // Records local broadcasts MainActivity sends to the stream on this action.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { broadcasts.add(intent); }
        }, new IntentFilter("torrent.stream.my.stream.MAIN_ACTIVITY_ACTION"));
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, view(MAGNET)).setup();
        // No starts neither an activity nor the service.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertNull(control());
        assertNull(shadowOf(app).getNextStartedService());
        c.newIntent(view(OTHER));
        // Yes sends a stop broadcast and a stop service intent, then shows a progress dialog while
        // the old stream ends.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(broadcasts.get(0).getBooleanExtra("stop", false));
        assertTrue(shadowOf(app).getNextStartedService().getBooleanExtra("stop", false));
        assertTrue(c.get().progressDialog.isShowing());
        StreamService.running = false; // the stopped service ends
        String started = null;
        // Polls up to 100 times at 100 ms (about 10 s), idling the main looper each time so the
        // activity's wait can see the cleared flag and start OTHER.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            started = controlMagnet();
        }
        assertEquals(OTHER, started);
        assertFalse(c.get().progressDialog.isShowing());
    }

    @Test
    public void stopAsksForAReviewAtMostOnceADay() {
        // The first stop records the request time, which must fall within the last minute.
        main(new Intent().putExtra("fromStop", true));
        long first = prefs.getLong("last_review_request", 0);
        assertTrue(System.currentTimeMillis() - first < 60_000);
        // One hour ago is under a day, so the stored time stays as set.
        long hourAgo = first - 3_600_000;
        prefs.edit().putLong("last_review_request", hourAgo).commit();
        main(new Intent().putExtra("fromStop", true));
        assertEquals(hourAgo, prefs.getLong("last_review_request", 0));
        // 25 hours ago is over a day, so the time is renewed to now, which is at least first.
        prefs.edit().putLong("last_review_request", first - 25 * 3_600_000L).commit();
        main(new Intent().putExtra("fromStop", true));
        assertTrue(prefs.getLong("last_review_request", 0) >= first);
    }
}
