// Renamed GMA SDK piece (the client.IAdLoaderBuilderCreator binder proxy).
package velmeto;

import android.os.IBinder;

import com.google.android.gms.internal.ads.fd;

public class AdLoaderBuilderStub extends fd {
    public AdLoaderBuilderStub(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator", 0);
    }
}
