// Renamed library piece (Cast RemoteMediaClient load request task): a load to send to the device.
package media;

import app.media.MediaClient;
import castmodel.LoadRequest;

public class MediaRequest {
    public final int kind;
    public final MediaClient client;
    public final LoadRequest request;

    public MediaRequest(int kind, MediaClient client, LoadRequest request) {
        this.kind = kind;
        this.client = client;
        this.request = request;
    }
}
