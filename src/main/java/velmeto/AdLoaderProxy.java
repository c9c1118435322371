package velmeto;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.hd;

/**
 * Caller side of the AdLoaderService binder interface. requestAd and onAdResult fill a D1 parcel
 * and pass it to A4 with codes 1 and 5. The three getters pass a fresh D1 parcel to p4 with codes
 * 2 to 4, then read their value from the returned Parcel and recycle it. The codes must match the
 * switch in AdLoaderStub.
 */
public final class AdLoaderProxy extends fd implements AdLoaderService {
    public AdLoaderProxy(IBinder iBinder, String interfaceName, int version) {
        super(iBinder, interfaceName, version);
    }

    @Override
    public final void requestAd(AdRequestParcel adRequestParcel) {
        Parcel parcel = D1();
        hd.c(parcel, adRequestParcel);
        A4(parcel, 1);
    }

    // Codes 2 to 5, as AdLoaderStub reads them.
    @Override
    public final String getResponseMessage() {
        Parcel reply = p4(D1(), 2);
        String message = reply.readString();
        reply.recycle();
        return message;
    }

    @Override
    public final boolean isReady() {
        Parcel reply = p4(D1(), 3);
        // Any nonzero int counts as true, which matches the 1 or 0 that the stub writes.
        boolean ready = reply.readInt() != 0;
        reply.recycle();
        return ready;
    }

    @Override
    public final String getErrorMessage() {
        Parcel reply = p4(D1(), 4);
        String message = reply.readString();
        reply.recycle();
        return message;
    }

    @Override
    public final void onAdResult(AdRequestParcel adRequestParcel, int code) {
        Parcel parcel = D1();
        hd.c(parcel, adRequestParcel);
        // The code int is written after the request, the same order in which AdLoaderStub's code 5
        // reads them.
        parcel.writeInt(code);
        A4(parcel, 5);
    }
}
