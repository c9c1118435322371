// Renamed GMA SDK piece (the client.IAdManagerCreator binder proxy).
package velmeto;

import android.os.IBinder;

import com.google.android.gms.internal.ads.fd;

public class AdManagerCreatorStub extends fd {
    public AdManagerCreatorStub(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 0);
    }
}
