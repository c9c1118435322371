/*
 * Runs MainActivity under Robolectric against a local HTTP server and checks which settings end up
 * in default SharedPreferences. route points the JVM HTTP proxy at a chosen port, and startApp
 * drives the main looper until the app's Volley queue reports a finished request. stop undoes both
 * after each test. The last test calls applyConfig directly with a JSON object, so no request is
 * made.
 */
package app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import com.android.volley.RequestQueue;
import com.example.tvs2024.activities.MainActivity;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import registry.ServerRegistry;
import server.StandInServer;

/**
 * MainActivity fetches the settings JSON at its settings_url resource (127.0.0.1:8765) and stores it. The request
 * goes out to that URL unchanged; the JVM's HTTP proxy setting hands it to the stand-in server on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {
    final Context app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    HttpServer server;

    @After
    public void stop() {
        if (server != null) server.stop(0);
        // Clearing the proxy properties keeps one test's routing from reaching the next.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("http.nonProxyHosts");
    }

    static void route(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        // An empty list replaces the JVM default that exempts localhost and 127.*, so loopback
        // requests also go through the proxy.
        System.setProperty("http.nonProxyHosts", "");
    }

    // Starts MainActivity and runs the main looper until the settings request has been answered (bounded).
    void startApp() throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        RequestQueue queue = ServerRegistry.getInstance(app).queue;
        // Any request that finishes on the app's shared queue sets the flag, failures included;
        // registering before setup means a fast request is not missed.
        RequestQueue.RequestFinishedListener<Object> listener = r -> done.set(true);
        queue.addRequestFinishedListener(listener);
        Robolectric.buildActivity(MainActivity.class).setup();
        // At most 200 rounds of 50 ms, about 10 seconds, and idling the main looper lets Volley
        // deliver its response on the main thread.
        for (int i = 0; i < 200 && !done.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        queue.removeRequestFinishedListener(listener);
        assertTrue(done.get());
    }

    @Test
    public void startStoresTheServersSettings() throws Exception {
        // Port 0 lets the server pick a free port, and base is built from the port it actually
        // bound, which the expected values carry.
        server = StandInServer.start(new File("stubs/server/data"), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        route(server.getAddress().getPort());
        startApp();
        assertEquals(base + "/search", prefs.getString("opensubs_endpoint", null));
        assertEquals(base + "/delete?", prefs.getString("server_delete_sub_endpoint", null));
        assertEquals(base + "/subs/", prefs.getString("server_subs_folder_url", null));
        assertEquals("com.example.search.one,com.example.search.two", prefs.getString("search_apps_packages", null));
    }

    @Test
    public void serverDownKeepsWhatWasStored() throws Exception {
        prefs.edit().putString("opensubs_endpoint", "http://127.0.0.1:1/search").commit();
        int port;
        // Opening and closing a ServerSocket on port 0 yields a port with nothing listening, so
        // the proxied request fails.
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        route(port);
        startApp();
        // The value stored beforehand survives the failed fetch.
        assertEquals("http://127.0.0.1:1/search", prefs.getString("opensubs_endpoint", null));
    }

    @Test
    public void missingKeyStopsStoringAtThatKey() throws Exception {
        prefs.edit().putString("opensubs_endpoint", "old").putString("opensubs_useragent", "oldAgent").commit();
        JSONObject json = new JSONObject().put("privacy_policy_url", "p").put("chromecast_receiver_id", "r")
                .put("opensubs_useragent", "agent");
        // The JSON has no opensubs_endpoint; the assertions show chromecast_receiver_id, which
        // comes before that key, is stored, while opensubs_useragent, present but after it, is
        // not.
        new TempFileManager(new SettingsBridge((callbacks.SettingsCallback) () -> { }), app).applyConfig(json);
        assertEquals("r", prefs.getString("chromecast_receiver_id", null));
        assertEquals("old", prefs.getString("opensubs_endpoint", null));
        assertEquals("oldAgent", prefs.getString("opensubs_useragent", null));
    }
}
