// Stand-in for the torrent streaming library's listener interface (TorrentStream-style TorrentListener).
package listeners;

import engine.TorrentSession;
import model.StreamProgress;

public interface TorrentListener {
    void onPrepared(TorrentSession torrent);

    void onStarted(TorrentSession torrent);

    void onProgress(TorrentSession torrent, StreamProgress progress);

    void onReady(TorrentSession torrent);

    void onFailure(TorrentSession torrent, Exception e);

    void onStopped();
}
