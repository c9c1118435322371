// Renamed library piece (Cast MediaQueueItem): its media.
package app.handler;

import com.google.android.gms.cast.MediaInfo;

public class q_2 {
    public MediaInfo a;
}
