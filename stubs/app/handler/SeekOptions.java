// Renamed library piece (Cast MediaSeekOptions): where and how to seek.
package app.handler;

import org.json.JSONObject;

public final class SeekOptions {
    public final long position;
    public final int resumeState;
    public final boolean seekToInfinite;
    public final JSONObject customData;

    public SeekOptions(long position, int resumeState, boolean seekToInfinite, JSONObject customData) {
        this.position = position;
        this.resumeState = resumeState;
        this.seekToInfinite = seekToInfinite;
        this.customData = customData;
    }
}
