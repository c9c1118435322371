// Renamed GMA SDK piece (merged Parcelable creator; kind 29 = ResponseInfoParcel): stand-in, reading it back is not supported.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("parcel " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
