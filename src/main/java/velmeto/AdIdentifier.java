package velmeto;

import android.os.Parcel;
import android.os.Parcelable;

import app.info.d_2;

import java.util.Objects;

/**
 * Value object keyed by ad unit id, version and request info, with flags carried alongside. It can
 * be compared, hashed and written into a Parcel, and its CREATOR is an AdParcelCreator built with
 * 1.
 */
public final class AdIdentifier extends o5.a_2 {
    public static final Parcelable.Creator<AdIdentifier> CREATOR = new AdParcelCreator(1);
    public final String adUnitId;
    public final int version;
    public final AdRequestParcel requestInfo;
    public final int flags;

    /**
     * The client argument is stored as version.
     */
    public AdIdentifier(String adUnitId, int client, AdRequestParcel requestInfo, int flags) {
        this.adUnitId = adUnitId;
        this.version = client;
        this.requestInfo = requestInfo;
        this.flags = flags;
    }

    /**
     * flags takes no part in equality or the hash, so two identifiers that differ only in flags
     * are equal. Request info is compared through requestInfo.j.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdIdentifier)) {
            return false;
        }
        AdIdentifier other2 = (AdIdentifier) other;
        return this.adUnitId.equals(other2.adUnitId) &&
                this.version == other2.version && this.requestInfo.j(other2.requestInfo);
    }

    public final int hashCode() {
        return Objects.hash(this.adUnitId, this.version, this.requestInfo);
    }

    /**
     * Writes ids 1 to 4 in order: adUnitId, version, requestInfo and this.flags. The parameter
     * flags shadows the field and is passed only to the requestInfo write.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int position = d_2.b0(parcel, 20293);
        d_2.V(parcel, 1, adUnitId);
        d_2.f0(parcel, 2, 4);
        parcel.writeInt(version);
        d_2.U(parcel, 3, requestInfo, flags);
        d_2.f0(parcel, 4, 4);
        parcel.writeInt(this.flags);
        d_2.e0(parcel, position);
    }
}
