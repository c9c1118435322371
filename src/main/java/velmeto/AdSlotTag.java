package velmeto;

import android.os.Parcel;
import android.os.Parcelable;

import app.info.d_2;

/**
 * Holds one tag string and writes it to a Parcel under id 15 only. Its CREATOR is an
 * AdParcelCreator built with 3.
 */
public final class AdSlotTag extends o5.a_2 {
    public static final Parcelable.Creator<AdSlotTag> CREATOR = new AdParcelCreator(3);
    public final String tag;

    public AdSlotTag(String tag) {
        this.tag = tag;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int position = d_2.b0(parcel, 20293);
        d_2.V(parcel, 15, this.tag);
        d_2.e0(parcel, position);
    }
}
