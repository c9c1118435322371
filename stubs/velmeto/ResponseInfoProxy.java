// Renamed GMA SDK piece (IResponseInfo proxy).
package velmeto;

import android.os.IBinder;

/**
 * Makes no binder calls, unlike the SDK's response-info proxy.
 */
public final class ResponseInfoProxy extends com.google.android.gms.internal.ads.fd implements ResponseInfo {
    public ResponseInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo", 0);
    }
}
