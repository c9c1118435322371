// Renamed GMA SDK piece (the internal parcel form of AdRequest): stand-in with no fields.
package velmeto;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdRequestParcel extends o5.a_2 {
    public static final Parcelable.Creator CREATOR = new AdParcelCreator(0);

    public boolean j(AdRequestParcel other) {
        return other != null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
