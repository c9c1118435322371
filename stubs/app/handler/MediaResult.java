// Renamed library piece (Cast RemoteMediaClient.MediaChannelResult; as the session transfer's result it is the SessionState).
package app.handler;

public class MediaResult extends castmodel.SessionState {
}
