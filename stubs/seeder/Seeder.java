// Stand-in torrent peer for offline runs (not app code): seeds a file or folder on 127.0.0.1 with libtorrent4j and
// prints its magnet link with an x.pe=127.0.0.1:PORT peer, PORT being the one the session listens on (from 6881 up
// when none is given). Args: FILE_OR_FOLDER [PORT, default 6881]. Runs until killed.
package seeder;

import org.libtorrent4j.SessionManager;
import org.libtorrent4j.SettingsPack;
import org.libtorrent4j.TorrentBuilder;
import org.libtorrent4j.TorrentFlags;
import org.libtorrent4j.TorrentInfo;
import streaming.Streamer;

import java.io.File;

public final class Seeder {
    public static void main(String[] args) throws Exception {
        File file = new File(args[0]).getAbsoluteFile();
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 6881;
        Streamer.loadNative();
        TorrentInfo info = TorrentInfo.bdecode(new TorrentBuilder().path(file).flags(TorrentBuilder.V1_ONLY).generate().entry().bencode());
        SettingsPack settings = new SettingsPack().listenInterfaces("127.0.0.1:" + port);
        SessionManager session = new SessionManager(false);
        session.start(Streamer.params(settings));
        session.download(info, file.getParentFile(), null, null, null, TorrentFlags.SEED_MODE);
        while ((port = session.swig().listen_port()) == 0) Thread.sleep(50);
        System.out.println(info.makeMagnetUri() + "&x.pe=127.0.0.1:" + port);
        System.out.flush();
        Thread.currentThread().join();
    }
}
