// Stand-in for the torrent streaming library's progress report (TorrentStream-style StreamStatus).
package model;

public class StreamProgress {
    public final double percent;
    public final int buffer;

    public StreamProgress(double percent, int buffer) {
        this.percent = percent;
        this.buffer = buffer;
    }
}
