/*
 * Drives HistoryActivity under Robolectric against the app's database, seeding rows through the
 * same SavePositionJob the stream uses instead of inserting them directly. Each test starts with
 * the AppDatabase singleton dropped and a new StreamService; the save helper fills that service's
 * torrent field and then runs the job. Database work runs on a one-thread executor. Helpers find
 * rows among the RecyclerView's laid-out children by their name text, take the action sheet as the
 * newest fragment, and rebuild the options menu to read the clear item's visibility.
 */
package com.example.tvs2024.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.example.tvs2024.MainLooperSteps.press;

import com.example.tvs2024.MainLooperSteps;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;
import actions.ClearHistoryListener;
import app.dialogs.TorrentActionsSheet;
import app.torrent.MTorrent;
import com.example.tvs2024.StreamService;
import com.example.tvs2024.room.AppDatabase;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.itsasoftware.tvs.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import stream.SavePositionJob;

/** The history list, its row actions, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * The service whose torrent field save fills before running SavePositionJob; a new one is
     * built before each test.
     */
    StreamService service;

    @Before
    public void freshDatabase() throws Exception {
        // Dropping the static instance makes getDatabase open a new database, so a test never
        // reads through a handle left over from an earlier test.
        AppDatabase.instance = null;
        // FileProvider caches the roots of an earlier test's data folder for good: start it afresh.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static map, so reflection must open it and get(null) reads it
        // without an instance.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // Built before any save call, because save writes under this service's files dir and hands
        // the row over through its torrent field.
        service = Robolectric.buildService(StreamService.class).create().get();
        // Whatever create() left in the static running flag is reset, so activities in the test
        // see no stream running.
        StreamService.running = false;
    }

    @After
    public void reset() { StreamService.running = false; }

    /** Saves a row the way the streaming path does: StreamListener fills service.torrent, SavePositionJob writes it. */
    MTorrent save(String hash, String name, double perc, int state, long date) throws Exception {
        // The hash is appended to a fixed magnet prefix; tests use short values such as "aa" and
        // "bb" only to keep rows apart.
        MTorrent t = new MTorrent("magnet:?xt=urn:btih:" + hash);
        File media = new File(service.getFilesDir(), hash + "/" + name);
        media.getParentFile().mkdirs();
        // A one-byte file under filesDir/hash/name gives delete and clear something to remove;
        // mkdirs is needed first because the hash folder doesn't exist yet.
        Files.write(media.toPath(), new byte[] {1});
        t.name = name;
        t.percCompleted = perc;
        t.bufferCompleted = 100;
        t.state = state;
        t.isReady = state == 4;
        t.mediaFilePathInInternalStorage = media.getPath();
        t.torrentFolderPathInInternalStorage = media.getParent();
        // dateStreamed sets the list order: a row saved with 2000 is listed above one saved with
        // 1000.
        t.dateStreamed = date;
        service.torrent = t;
        // runBlocking runs the job to completion before save returns, and off keeps that database
        // write away from the test's main thread.
        off(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SavePositionJob(service, 0)));
        return t;
    }

    /**
     * Runs the callable on a one-use thread and blocks for its result; get() rethrows a failure
     * wrapped in ExecutionException, and shutdown sits in finally so the thread ends either way.
     */
    static <T> T off(Callable<T> c) throws Exception {
        ExecutorService e = Executors.newSingleThreadExecutor();
        try { return e.submit(c).get(); } finally { e.shutdown(); }
    }

    /**
     * Reads every stored row straight from the DAO, independent of what the screen shows.
     */
    static List<MTorrent> rows() throws Exception {
        return off(() -> AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getTorrentDao().getTorrentList());
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // Waits at most 5000 ms for the condition.
        MainLooperSteps.until(done, 5_000);
    }

    static List<String> names(HistoryActivity h) {
        RecyclerView list = h.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        // Only children the RecyclerView has laid out are read, in their on-screen order.
        for (int i = 0; i < list.getChildCount(); i++) names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtName)).getText().toString());
        return names;
    }

    static View row(HistoryActivity h, String name) {
        RecyclerView list = h.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.txtName)).getText().toString().equals(name)) return list.getChildAt(i);
        // Failing here makes a missing row fail the test with its name.
        throw new AssertionError("no row " + name);
    }

    static boolean clearVisible(HistoryActivity h) {
        // A fresh menu each time, so the item's visibility reflects the activity's state at this
        // call.
        MenuBuilder menu = new MenuBuilder(h);
        h.onCreateOptionsMenu(menu);
        return menu.findItem(R.id.action_clear_history).isVisible();
    }

    static HistoryActivity history() throws InterruptedException {
        HistoryActivity h = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Loading is done once the adapter reports items or the placeholder shows; either outcome
        // ends the wait.
        until(() -> h.adapter.a() > 0 || h.findViewById(R.id.placeholderText).getVisibility() == View.VISIBLE);
        // Idling runs the pending layout so row views exist for names and row.
        shadowOf(Looper.getMainLooper()).idle();
        return h;
    }

    @Test
    public void streamedTorrentsAreListedNewestFirstWithNamesAndProgress() throws Exception {
        save("aa", "Alpha.Movie.mp4", 42.5, 3, 1000);
        save("bb", "Beta.Clip.mkv", 100, 4, 2000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.imvHistory).performClick();
        // The click only records the intent; building HistoryActivity from it tests what
        // MainActivity actually sends.
        Intent next = shadowOf(main).getNextStartedActivity();
        HistoryActivity h = Robolectric.buildActivity(HistoryActivity.class, next).setup().get();
        until(() -> names(h).size() == 2);
        // Beta (date 2000) comes before Alpha (date 1000).
        assertEquals(List.of("Beta.Clip.mkv", "Alpha.Movie.mp4"), names(h));
        assertTrue(((TextView) row(h, "Alpha.Movie.mp4").findViewById(R.id.txtDetails)).getText().toString().startsWith("42.5%"));
        assertEquals(View.GONE, h.findViewById(R.id.placeholderText).getVisibility());
        assertTrue(clearVisible(h));
    }

    @Test
    public void rowActionsPlayResumeAndDeleteOnlyThatRowAndItsFile() throws Exception {
        MTorrent a = save("aa", "Alpha.Movie.mp4", 42.5, 3, 1000);
        MTorrent b = save("bb", "Beta.Clip.mkv", 100, 4, 2000);
        HistoryActivity h = history();
        // Resume: the row opens the sheet, whose resume button hands the magnet to MainActivity, which restarts the stream.
        TorrentActionsSheet sheet = openSheet(h, "Alpha.Movie.mp4");
        assertEquals("Alpha.Movie.mp4", ((TextView) sheet.requireView().findViewById(R.id.mtorrentTitle)).getText().toString());
        sheet.requireView().findViewById(R.id.resumeStreamButton).performClick();
        Intent resume = shadowOf(h).getNextStartedActivity();
        assertEquals(a.magnet, resume.getStringExtra("myurl"));
        // The permission is granted and Wi-Fi connected so MainActivity starts the resumed stream
        // without a network or notification prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo
                .newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, resume).setup().get();
        Intent control = shadowOf(main).getNextStartedActivity();
        assertEquals(ControlActivity.class.getName(), control.getComponent().getClassName());
        assertEquals(a.magnet, ((MTorrent) control.getSerializableExtra("torrent")).magnet);
        // Play: the saved file goes to VLC through the file provider.
        openSheet(h, "Alpha.Movie.mp4").requireView().findViewById(R.id.playButton).performClick();
        Intent play = shadowOf(h).getNextStartedActivity();
        // Play hands over a content URI from the file provider, which is why its root cache is
        // cleared before each test.
        assertEquals("org.videolan.vlc", play.getPackage());
        assertEquals("content", play.getData().getScheme());
        // Delete: only that row and its file go.
        openSheet(h, "Alpha.Movie.mp4").requireView().findViewById(R.id.deleteButton).performClick();
        // Deletion finishes asynchronously, so the test waits for the list to shrink to Beta
        // alone.
        until(() -> names(h).equals(List.of("Beta.Clip.mkv")));
        assertFalse(new File(a.mediaFilePathInInternalStorage).exists());
        assertTrue(new File(b.mediaFilePathInInternalStorage).exists());
        // The first stored row is b's.
        assertEquals(List.of(b.id), List.of(rows().get(0).id));
    }

    TorrentActionsSheet openSheet(HistoryActivity h, String name) {
        // The click shows the sheet; idling commits that fragment transaction so it appears in the
        // fragment list, newest last.
        row(h, name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<?> fragments = h.getSupportFragmentManager().getFragments();
        return (TorrentActionsSheet) fragments.get(fragments.size() - 1);
    }

    @Test
    public void clearAsksFirstThenEmptiesListAndFilesAndShowsPlaceholder() throws Exception {
        MTorrent a = save("aa", "Alpha.Movie.mp4", 42.5, 3, 1000);
        HistoryActivity h = history();
        shadowOf(h).clickMenuItem(R.id.action_clear_history);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // No dismisses the dialog and leaves the stored row untouched.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, rows().size());
        shadowOf(h).clickMenuItem(R.id.action_clear_history);
        // Asking again and confirming clears the rows, their files and the menu item.
        press(DialogInterface.BUTTON_POSITIVE);
        until(() -> h.findViewById(R.id.placeholderText).getVisibility() == View.VISIBLE);
        assertEquals(0, h.adapter.a());
        assertTrue(rows().isEmpty());
        assertFalse(new File(a.mediaFilePathInInternalStorage).exists());
        assertFalse(clearVisible(h));
    }

    @Test
    public void emptyHistoryHidesClearAndClearingNothingKeepsThePlaceholder() throws Exception {
        HistoryActivity h = history();
        assertEquals(View.VISIBLE, h.findViewById(R.id.placeholderText).getVisibility());
        assertFalse(clearVisible(h));
        // The adapter's list object is kept: clearing swaps in a new list, so a changed reference
        // marks the reload even though both lists are empty.
        List<MTorrent> before = h.adapter.items;
        // The listener is called directly with no dialog, since the clear item is hidden on an
        // empty history.
        new ClearHistoryListener(0, h).onClick(null, DialogInterface.BUTTON_POSITIVE);
        until(() -> h.adapter.items != before);
        assertEquals(View.VISIBLE, h.findViewById(R.id.placeholderText).getVisibility());
        assertTrue(rows().isEmpty());
    }

    @Test
    public void everyStoredStateAndFieldReadsBackAsSaved() throws Exception {
        HashSet<MTorrent> saved = new HashSet<>();
        // Saves five rows, one per state 0–4, with perc state × 10.5 (state 3 gives 31.5) and date
        // equal to the state.
        for (int state = 0; state <= 4; state++) saved.add(save("s" + state, "State" + state + ".mp4", state * 10.5, state, state));
        // Compared as sets, so order doesn't matter and equality follows MTorrent's equals and
        // hashCode.
        assertEquals(saved, new HashSet<>(rows()));
    }
}
