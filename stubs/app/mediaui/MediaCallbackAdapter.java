// Renamed library piece (Cast merged RemoteMediaClient.Callback): kind 0 refreshes a UI owner, kind 1 feeds a MediaQueue.
package app.mediaui;

import app.media.MediaCallback;

public class MediaCallbackAdapter extends MediaCallback {
    public final int kind;
    public final Object owner;

    public MediaCallbackAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
