// Renamed Play services piece (SafeParcelWriter): field headers of the SafeParcelable format.
package app.info;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class d_2 {
    // Starts a header for field id with a size to patch later; returns where the data starts.
    public static int b0(Parcel parcel, int id) {
        parcel.writeInt(0xffff0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void f0(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    public static void e0(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void V(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = b0(parcel, id);
            parcel.writeString(value);
            e0(parcel, start);
        }
    }

    public static void U(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = b0(parcel, id);
            value.writeToParcel(parcel, flags);
            e0(parcel, start);
        }
    }

    public static void R(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = b0(parcel, id);
            parcel.writeStrongBinder(value);
            e0(parcel, start);
        }
    }
}
