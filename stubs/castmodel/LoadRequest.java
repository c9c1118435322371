// Stand-in for the Cast MediaLoadRequestData: the media, autoplay and start position.
package castmodel;

import com.google.android.gms.cast.MediaInfo;

public class LoadRequest {
    public final MediaInfo mediaInfo;
    public final boolean autoplay;
    public final long currentTime;

    public LoadRequest(MediaInfo mediaInfo, boolean autoplay, long currentTime) {
        this.mediaInfo = mediaInfo;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
    }
}
