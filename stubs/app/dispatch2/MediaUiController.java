// Stand-in for the Cast UIMediaController: its seek bar listeners, session handler and media client.
package app.dispatch2;

import app.handler.MediaSessionHandler;
import app.media.MediaClient;

import com.google.android.gms.internal.cast.j0_2;

import java.util.HashSet;

public class MediaUiController {
    public final HashSet<j0_2> seekBarListeners = new HashSet<>();
    public MediaSessionHandler sessionHandler;
    public MediaClient mediaClient;

    public MediaClient getMediaClient() {
        return mediaClient;
    }
}
