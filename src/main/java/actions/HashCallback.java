package actions;

import com.example.tvs2024.activities.ControlActivity;

import app.subtitles.SubtitlesCallback;

/**
 * Tells the subtitle steps who asked: mode 0 is the "find subtitles" button (results are offered
 * for saving), any other mode is play/cast (results are downloaded and handed to the player).
 */
public final class HashCallback implements SubtitlesCallback {
    public final ControlActivity activity;
    public final int mode;

    public HashCallback(ControlActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }
}
