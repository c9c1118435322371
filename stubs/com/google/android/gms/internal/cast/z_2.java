// Renamed library piece (Cast internal parcel writer): writes an optional parcelable value.
package com.google.android.gms.internal.cast;

import android.os.Parcel;
import android.os.Parcelable;

public final class z_2 {
    public static void d(Parcel parcel, Object value) {
        if (value instanceof Parcelable) {
            parcel.writeInt(1);
            ((Parcelable) value).writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }
}
