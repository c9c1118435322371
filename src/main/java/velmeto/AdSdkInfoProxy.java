package velmeto;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.hd;
import com.google.android.gms.internal.ads.jo;
import com.google.android.gms.internal.ads.lo;

/**
 * Caller side of ILiteSdkInfo. Each getter sends an empty D1 parcel to p4 with code 1 or 2,
 * decodes its result from the reply, and then recycles the reply.
 */
public final class AdSdkInfoProxy extends fd implements AdSdkInfo {
    public AdSdkInfoProxy(IBinder iBinder, String interfaceName, int version) {
        super(iBinder, interfaceName, version);
    }

    @Override
    public final LiteSdkVersion getLiteSdkVersion() {
        Parcel parcel = p4(D1(), 1);
        LiteSdkVersion liteSdkVersion = (LiteSdkVersion) hd.a(parcel, LiteSdkVersion.CREATOR);
        parcel.recycle();
        return liteSdkVersion;
    }

    @Override
    public final lo getAdapterCreator() {
        Parcel parcel = p4(D1(), 2);
        // The reply carries a strong binder, which jo.B4 turns into the returned lo.
        lo adapterCreator = jo.B4(parcel.readStrongBinder());
        parcel.recycle();
        return adapterCreator;
    }
}
