// Renamed library piece (Cast internal ICastDeviceController binder proxy).
package app.cast;

import android.os.IBinder;

import com.google.android.gms.internal.ads.fd;

public class CastServiceProxy extends fd {
    public CastServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.internal.ICastDeviceController", 0);
    }
}
