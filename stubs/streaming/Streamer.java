// Stand-in for the torrent streaming library (a TorrentStream-style streamer, also named engine.Streamer and
// torrent.TorrentDownloader): hands on to libtorrent4j. startStream runs app.dispatch.TaskRunner case 9.
package streaming;

import app.dispatch.TaskRunner;
import engine.TorrentSession;
import errors.TorrentException;
import listeners.TorrentListener;
import org.libtorrent4j.SessionManager;
import org.libtorrent4j.SessionParams;
import org.libtorrent4j.SettingsPack;
import org.libtorrent4j.TorrentInfo;
import org.libtorrent4j.swig.settings_pack;
import session.SessionListener;
import tasks.ListenerTask;
import threading.MainDispatcher;
import torrent.ListenerCallback;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

public class Streamer {
    static {
        loadNative();
    }

    public final List<TorrentListener> listeners = new CopyOnWriteArrayList<>();
    public Boolean downloading = Boolean.FALSE;
    public CountDownLatch latch;
    public String requestedName = "";
    public final StreamerOptions storage;
    public final SessionManager session = new SessionManager(false);
    public final SessionListener listener = new SessionListener(this);
    public volatile boolean paused;
    public volatile TorrentSession torrent;
    private boolean stopped;

    public Streamer(StreamerOptions options) {
        storage = options;
        SettingsPack settings = new SettingsPack()
                .connectionsLimit(options.maxConnections)
                .downloadRateLimit(options.maxDownloadSpeed)
                .uploadRateLimit(options.maxUploadSpeed)
                .anonymousMode(options.anonymousMode)
                .listenInterfaces("0.0.0.0:" + Math.max(options.listeningPort, 0));
        session.start(params(settings));
        session.addListener(listener);
    }

    /**
     * No DHT, LSD, UPnP or NAT-PMP: peers come from the link (x.pe). Plain file I/O: libtorrent's mmap I/O sets
     * SIGSEGV/SIGBUS handlers that kill the JVM. A link peer whose dial failed (lost SYN, or refused while the last
     * connection from this address still closes) is dialled again within seconds, not after libtorrent's 60 s.
     */
    public static SessionParams params(SettingsPack settings) {
        settings.setEnableDht(false);
        settings.setEnableLsd(false);
        settings.setBoolean(settings_pack.bool_types.enable_upnp.swigValue(), false);
        settings.setBoolean(settings_pack.bool_types.enable_natpmp.swigValue(), false);
        settings.setInteger(settings_pack.int_types.min_reconnect_time.swigValue(), 1);
        settings.setInteger(settings_pack.int_types.max_failcount.swigValue(), 1000);
        SessionParams params = new SessionParams(settings);
        params.setPosixDiskIO();
        return params;
    }

    /** libtorrent4j-linux ships its .so in the jar: copy it out once and point libtorrent4j at it. */
    public static synchronized void loadNative() {
        if (System.getProperty("libtorrent4j.jni.path") != null) {
            return;
        }
        try (InputStream in = Streamer.class.getResourceAsStream("/lib/x86_64/libtorrent4j.so")) {
            File so = File.createTempFile("libtorrent4j", ".so");
            so.deleteOnExit();
            Files.copy(in, so.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.setProperty("libtorrent4j.jni.path", so.getAbsolutePath());
        } catch (Exception e) {
            throw new IllegalStateException("libtorrent4j native library", e);
        }
    }

    public void startStream(String url) {
        paused = false;
        new Thread(new TaskRunner(this, 9, url)).start();
    }

    public TorrentInfo fetchInfo(String url) throws TorrentException {
        try {
            if (url.startsWith("magnet")) {
                byte[] data = session.fetchMagnet(url, 30, new File(storage.saveLocation));
                return data == null ? null : TorrentInfo.bdecode(data);
            }
            return url.startsWith("file") ? new TorrentInfo(new File(URI.create(url))) : null;
        } catch (RuntimeException e) {
            throw new TorrentException(e);
        }
    }

    public void fire(int kind, TorrentSession torrent, Object arg) {
        for (TorrentListener l : listeners) {
            MainDispatcher.post(new ListenerCallback(l, kind, torrent, arg));
        }
    }

    /** Drops the torrent and ends the libtorrent session (in the background); a second call does nothing. */
    public synchronized void stop() {
        if (stopped) {
            return;
        }
        stopped = paused = true;
        TorrentSession t = torrent;
        if (t != null) {
            session.removeListener(t);
            session.remove(t.handle);
        }
        new Thread(session::stop).start();
        for (TorrentListener l : listeners) {
            MainDispatcher.post(new ListenerTask(this, 17, l));
        }
    }
}
