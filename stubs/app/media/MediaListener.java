// Renamed library piece (Cast RemoteMediaClient.Listener).
package app.media;

public interface MediaListener {
    void onStatusUpdated();
}
