package velmeto;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.hd;

public final class AdLoaderProxy extends fd implements AdLoaderService {
    public AdLoaderProxy(IBinder iBinder, String interfaceName, int version) {
        super(iBinder, interfaceName, version);
    }

    /**
     * Sent as transaction 1, which AdLoaderStub reads back as one AdRequestParcel with no reply
     * value.
     */
    @Override
    public final void requestAd(AdRequestParcel adRequestParcel) {
        Parcel parcel = D1();
        hd.c(parcel, adRequestParcel);
        A4(parcel, 1);
    }
}
