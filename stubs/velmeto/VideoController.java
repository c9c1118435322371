// Renamed GMA SDK piece (the IVideoController binder interface).
package velmeto;

import android.os.IInterface;

public interface VideoController extends IInterface {
    void release();

    void pause();

    void mute(boolean muted);

    boolean isMuted();

    int getPlaybackState();

    float getDuration();

    float getCurrentTime();

    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    float getAspectRatio();

    boolean isCustomControlsEnabled();

    VideoLifecycleCallbacks getVideoLifecycleCallbacks();

    boolean isClickToExpandEnabled();

    void stop();
}
