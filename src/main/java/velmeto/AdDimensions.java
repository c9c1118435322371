package velmeto;

import android.os.Parcel;
import android.os.Parcelable;

import app.info.d_2;

/**
 * Holds a width and height pair and writes them into a Parcel. Its CREATOR is an AdParcelCreator
 * built with 2.
 */
public final class AdDimensions extends o5.a_2 {
    public static final Parcelable.Creator<AdDimensions> CREATOR = new AdParcelCreator(2);
    public final int width;
    public final int height;

    public AdDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Takes width from field a of the given size and height from field b.
     */
    public AdDimensions(d4.p_2 size) {
        this.width = size.a;
        this.height = size.b;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // Width is written under id 1 and height under id 2, between the b0 and e0 calls on the
        // returned position.
        int position = d_2.b0(parcel, 20293);
        d_2.f0(parcel, 1, 4);
        parcel.writeInt(this.width);
        d_2.f0(parcel, 2, 4);
        parcel.writeInt(this.height);
        d_2.e0(parcel, position);
    }
}
