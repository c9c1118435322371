// Renamed GMA SDK piece (the merged SafeParcelable creators of the ad parcels): stand-in, reading them back is not supported.
package velmeto;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdParcelCreator implements Parcelable.Creator {
    public final int kind;

    public AdParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("ad parcel " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
