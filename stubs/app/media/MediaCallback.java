// Renamed library piece (Cast RemoteMediaClient.Callback).
package app.media;

public abstract class MediaCallback {
}
