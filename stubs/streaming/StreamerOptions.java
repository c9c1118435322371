// Stand-in for the torrent streaming library's options (TorrentStream-style TorrentOptions), read by streaming.Streamer.
package streaming;

public class StreamerOptions {
    public String saveLocation;
    public int maxUploadSpeed;
    public int maxDownloadSpeed;
    public int maxConnections;
    public int maxDht;
    public int listeningPort;
    public boolean removeFilesAfterStop;
    public boolean anonymousMode;
    public boolean autoDownload;
    public long prepareSize;
}
