package velmeto;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.ads.hd;

/**
 * Receiving side of IVideoController. Subclasses implement VideoController, and A4 maps each code
 * from 1 to 13 onto one of its methods. asVideoController works the other way for callers,
 * returning a local implementation or a VideoControllerProxy. Every handled code writes
 * writeNoException before any result and returns true. Unknown codes return false with nothing
 * written.
 */
public abstract class VideoControllerStub extends gd implements VideoController {
    public VideoControllerStub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    /**
     * A null binder gives null. A binder in this process returns its own VideoController; any
     * other binder gets a proxy.
     */
    public static VideoController asVideoController(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        return localInterface instanceof VideoController ? (VideoController) localInterface : new VideoControllerProxy(binder);
    }

    @Override
    public final boolean A4(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // Codes 1, 2 and 13 take no input and reply with no value, calling release, pause and
        // stop. Codes 5, 6, 7 and 9 take no input and reply with one int or float.
        switch (i) {
            case 1:
                release();
                parcel2.writeNoException();
                return true;
            case 2:
                pause();
                parcel2.writeNoException();
                return true;
            case 3: {
                ClassLoader classLoader = hd.a;
                // The mute flag arrives as an int, and any nonzero value means muted.
                boolean muted = parcel.readInt() != 0;
                hd.b(parcel);
                mute(muted);
                parcel2.writeNoException();
                return true;
            }
            case 4: {
                boolean muted = isMuted();
                parcel2.writeNoException();
                ClassLoader classLoader = hd.a;
                parcel2.writeInt(muted ? 1 : 0);
                return true;
            }
            case 5:
                int playbackState = getPlaybackState();
                parcel2.writeNoException();
                parcel2.writeInt(playbackState);
                return true;
            case 6:
                float duration = getDuration();
                parcel2.writeNoException();
                parcel2.writeFloat(duration);
                return true;
            case 7:
                float currentTime = getCurrentTime();
                parcel2.writeNoException();
                parcel2.writeFloat(currentTime);
                return true;
            case 8: {
                // Code 8 accepts a null binder and then passes null to setVideoLifecycleCallbacks.
                // Otherwise it uses the in-process VideoLifecycleCallbacks if there is one, else a
                // VideoLifecycleCallbacksProxy.
                IBinder strongBinder = parcel.readStrongBinder();
                VideoLifecycleCallbacks callbacks;
                if (strongBinder == null) {
                    callbacks = null;
                } else {
                    IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    callbacks = localInterface instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) localInterface : new VideoLifecycleCallbacksProxy(strongBinder);
                }
                hd.b(parcel);
                setVideoLifecycleCallbacks(callbacks);
                parcel2.writeNoException();
                return true;
            }
            case 9:
                float aspectRatio = getAspectRatio();
                parcel2.writeNoException();
                parcel2.writeFloat(aspectRatio);
                return true;
            case 10: {
                // Codes 4, 10 and 12 all send their boolean back as 1 or 0.
                boolean customControls = isCustomControlsEnabled();
                parcel2.writeNoException();
                ClassLoader classLoader = hd.a;
                parcel2.writeInt(customControls ? 1 : 0);
                return true;
            }
            case 11:
                VideoLifecycleCallbacks currentCallbacks = getVideoLifecycleCallbacks();
                parcel2.writeNoException();
                // Code 11 returns the current callbacks through hd.e, the same call AdSdkInfoStub
                // uses for its adapter creator.
                hd.e(parcel2, currentCallbacks);
                return true;
            case 12: {
                boolean clickToExpand = isClickToExpandEnabled();
                parcel2.writeNoException();
                ClassLoader classLoader = hd.a;
                parcel2.writeInt(clickToExpand ? 1 : 0);
                return true;
            }
            case 13:
                stop();
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
