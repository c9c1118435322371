// Stand-in for the torrent streaming library's stop notice: tells one listener that the stream stopped.
package tasks;

import listeners.TorrentListener;
import streaming.Streamer;

public final class ListenerTask implements Runnable {
    private final TorrentListener listener;

    public ListenerTask(Streamer streamer, int kind, TorrentListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onStopped();
    }
}
