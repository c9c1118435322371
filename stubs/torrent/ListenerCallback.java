// Stand-in for the torrent streaming library's listener dispatch: one event for one listener, run on the main thread.
package torrent;

import engine.TorrentSession;
import errors.TorrentException;
import listeners.TorrentListener;
import model.StreamProgress;

public final class ListenerCallback implements Runnable {
    private final TorrentListener listener;
    private final int kind;
    private final TorrentSession torrent;
    private final Object arg;

    public ListenerCallback(TorrentListener listener, int kind) {
        this(listener, kind, null, null);
    }

    public ListenerCallback(TorrentListener listener, int kind, TorrentSession torrent, Object arg) {
        this.listener = listener;
        this.kind = kind;
        this.torrent = torrent;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: listener.onFailure(null, new TorrentException("cannot create the save folder")); break;
            case 2: listener.onFailure(null, new TorrentException("no metadata for the link")); break;
            case 3: listener.onPrepared(torrent); break;
            case 4: listener.onStarted(torrent); break;
            case 5: listener.onProgress(torrent, (StreamProgress) arg); break;
            default: listener.onReady(torrent);
        }
    }
}
