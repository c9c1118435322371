// Stand-in for the Cast RemoteMediaClient: listeners, callbacks and the last seek.
package app.media;

import app.handler.SeekOptions;

import java.util.concurrent.CopyOnWriteArrayList;

public class MediaClient {
    public final CopyOnWriteArrayList<MediaListener> listeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<MediaCallback> callbacks = new CopyOnWriteArrayList<>();
    public boolean mediaSession;
    public boolean liveStream;
    public SeekOptions lastSeek;
    // The stand-in device: the last media loaded, and the first bytes it read from the media URL.
    public static final logging.Logger logger = new logging.Logger("RemoteMediaClient");
    public volatile castmodel.LoadRequest loaded;
    public volatile byte[] firstBytes;

    public static void reportNoSession() {
        logger.log("No media session");
    }

    public static void enqueue(media.MediaRequest request) {
        request.client.load(request.request);
    }

    /**
     * Unlike the Cast RemoteMediaClient, which sends the load to the receiver, this keeps the
     * request and reads up to 4096 bytes of the URL on a new thread.
     */
    public void load(castmodel.LoadRequest request) {
        loaded = request;
        mediaSession = true;
        new Thread(() -> {
            try (java.io.InputStream in = new java.net.URL(request.mediaInfo.contentId).openStream()) {
                byte[] buffer = new byte[4096];
                int n = in.read(buffer);
                firstBytes = java.util.Arrays.copyOf(buffer, Math.max(n, 0));
            } catch (Exception e) {
                logger.log("Cannot read %s: %s", request.mediaInfo.contentId, e);
            }
        }).start();
    }

    public boolean hasMediaSession() {
        return mediaSession;
    }

    public boolean isLiveStream() {
        return liveStream;
    }

    public void seek(SeekOptions options) {
        lastSeek = options;
    }
}
