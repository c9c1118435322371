package velmeto;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.ads.hd;
import com.google.android.gms.internal.ads.lo;

/**
 * Receiving side of ILiteSdkInfo. asInterface gives callers an AdSdkInfo for a binder, and A4
 * answers codes 1 and 2 by calling the subclass's getters.
 */
public abstract class AdSdkInfoStub extends gd implements AdSdkInfo {
    public AdSdkInfoStub(String interfaceName) {
        super(interfaceName);
    }

    /**
     * A null binder gives null. If the binder is in this process, its own AdSdkInfo is returned;
     * otherwise it is wrapped in an AdSdkInfoProxy.
     */
    public static AdSdkInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        return localInterface instanceof AdSdkInfo ? (AdSdkInfo) localInterface : new AdSdkInfoProxy(binder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo", 0);
    }

    @Override
    public final boolean A4(int i, Parcel parcel, Parcel parcel2) {
        // Code 1 replies with the version parcelable and code 2 with the adapter creator. Any
        // other code returns false and writes nothing.
        if (i == 1) {
            LiteSdkVersion liteSdkVersion = getLiteSdkVersion();
            parcel2.writeNoException();
            hd.d(parcel2, liteSdkVersion);
            return true;
        }
        if (i != 2) {
            return false;
        }
        lo adapterCreator = getAdapterCreator();
        parcel2.writeNoException();
        hd.e(parcel2, adapterCreator);
        return true;
    }
}
