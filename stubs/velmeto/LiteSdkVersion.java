// Renamed GMA SDK piece (LiteSdkVersion parcel): stand-in with no fields.
package velmeto;

import android.os.Parcel;
import android.os.Parcelable;

public final class LiteSdkVersion extends o5.a_2 {
    public static final Parcelable.Creator CREATOR = new AdParcelCreator(0);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
