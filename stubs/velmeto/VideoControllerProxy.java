// Renamed GMA SDK piece (IVideoController proxy): sends the codes VideoControllerStub reads.
package velmeto;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.hd;

public final class VideoControllerProxy extends fd implements VideoController {
    public VideoControllerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoController", 0);
    }

    private Parcel call(int code) {
        return p4(D1(), code);
    }

    private int readInt(int code) {
        Parcel reply = call(code);
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    private float readFloat(int code) {
        Parcel reply = call(code);
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    @Override public void release() { call(1).recycle(); }
    @Override public void pause() { call(2).recycle(); }

    @Override
    public void mute(boolean muted) {
        Parcel data = D1();
        data.writeInt(muted ? 1 : 0);
        p4(data, 3).recycle();
    }

    @Override public boolean isMuted() { return readInt(4) != 0; }
    @Override public int getPlaybackState() { return readInt(5); }
    @Override public float getDuration() { return readFloat(6); }
    @Override public float getCurrentTime() { return readFloat(7); }

    @Override
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        Parcel data = D1();
        hd.e(data, callbacks);
        p4(data, 8).recycle();
    }

    @Override public float getAspectRatio() { return readFloat(9); }
    @Override public boolean isCustomControlsEnabled() { return readInt(10) != 0; }

    @Override
    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        Parcel reply = call(11);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new VideoLifecycleCallbacksProxy(binder);
    }

    @Override public boolean isClickToExpandEnabled() { return readInt(12) != 0; }
    @Override public void stop() { call(13).recycle(); }
}
