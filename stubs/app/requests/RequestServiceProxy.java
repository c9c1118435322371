// Renamed library piece (Play services binder proxy of the request service).
package app.requests;

import android.os.IBinder;

import com.google.android.gms.internal.ads.fd;

public class RequestServiceProxy extends fd {
    public RequestServiceProxy(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
