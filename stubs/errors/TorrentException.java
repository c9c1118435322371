// Stand-in for the torrent streaming library's error type (no metadata, bad link, no save folder).
package errors;

public class TorrentException extends Exception {
    public TorrentException(String message) {
        super(message);
    }

    public TorrentException(Throwable cause) {
        super(cause);
    }
}
