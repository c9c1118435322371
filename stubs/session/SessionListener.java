// Stand-in for the torrent streaming library's torrent-added listener: wraps the added libtorrent4j torrent for the streamer.
package session;

import engine.TorrentSession;
import org.libtorrent4j.AddTorrentParams;
import org.libtorrent4j.AlertListener;
import org.libtorrent4j.TcpEndpoint;
import org.libtorrent4j.alerts.AddTorrentAlert;
import org.libtorrent4j.alerts.Alert;
import org.libtorrent4j.alerts.AlertType;
import streaming.Streamer;

public final class SessionListener implements AlertListener {
    private final Streamer streamer;

    public SessionListener(Streamer streamer) {
        this.streamer = streamer;
    }

    @Override
    public int[] types() {
        return new int[]{AlertType.ADD_TORRENT.swig()};
    }

    @Override
    public void alert(Alert<?> alert) {
        AddTorrentAlert added = (AddTorrentAlert) alert;
        if (added.error().isError()) {
            return;
        }
        // The alert's own handle dies with the alert: the session's handle is kept instead.
        TorrentSession torrent = new TorrentSession(streamer, streamer.session.find(added.handle().infoHash()));
        streamer.torrent = torrent;
        streamer.session.addListener(torrent);
        // The metadata fetch dropped its peers; the x.pe peers of the link are dialled again here.
        if (streamer.requestedName.startsWith("magnet")) {
            for (TcpEndpoint peer : AddTorrentParams.parseMagnetUri(streamer.requestedName).peers()) {
                torrent.handle.swig().connect_peer(peer.swig());
            }
        }
        streamer.fire(3, torrent, null);
        if (streamer.storage.autoDownload) {
            torrent.startDownload();
        }
    }
}
