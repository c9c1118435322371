package velmeto;

import android.os.Parcel;

import com.google.android.gms.internal.ads.gd;
import com.google.android.gms.internal.ads.hd;

/**
 * Receiving side of IAdLoader. Subclasses implement the AdLoaderService methods, and A4 turns each
 * incoming code into a call on one of them, writing any reply in the order that AdLoaderProxy
 * reads it.
 */
public abstract class AdLoaderStub extends gd implements AdLoaderService {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean A4(int i, Parcel parcel, Parcel parcel2) {
        // Codes 1 and 5 carry a request and reach the shared writeNoException at the end. Codes 2
        // to 4 write their reply and return early. Any other code returns false and leaves the
        // reply untouched.
        if (i == 1) {
            AdRequestParcel request = (AdRequestParcel) hd.a(parcel, AdRequestParcel.CREATOR);
            hd.b(parcel);
            requestAd(request);
        } else if (i == 2) {
            String responseMessage = getResponseMessage();
            parcel2.writeNoException();
            parcel2.writeString(responseMessage);
            return true;
        } else {
            if (i == 3) {
                boolean ready = isReady();
                parcel2.writeNoException();
                // The boolean goes out as 1 or 0.
                parcel2.writeInt(ready ? 1 : 0);
                return true;
            }
            if (i == 4) {
                String errorMessage = getErrorMessage();
                parcel2.writeNoException();
                parcel2.writeString(errorMessage);
                return true;
            }
            if (i != 5) {
                return false;
            }
            // Reads the request before the int, mirroring the order in which
            // AdLoaderProxy.onAdResult writes them.
            AdRequestParcel request = (AdRequestParcel) hd.a(parcel, AdRequestParcel.CREATOR);
            int code = parcel.readInt();
            hd.b(parcel);
            onAdResult(request, code);
        }
        parcel2.writeNoException();
        return true;
    }
}
