// Renamed GMA SDK piece (IVideoLifecycleCallbacks proxy).
package velmeto;

import android.os.IBinder;

/**
 * Forwards no video events, unlike the SDK's proxy.
 */
public final class VideoLifecycleCallbacksProxy extends com.google.android.gms.internal.ads.fd implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks", 0);
    }
}
