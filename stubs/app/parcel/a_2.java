// Renamed library piece (androidx.versionedparcelable VersionedParcel): only the members ParcelVersionedParcel implements.
package app.parcel;

import androidx.collection.ArrayMap;

public abstract class a_2 {
    public final ArrayMap a;
    public final ArrayMap b;
    public final ArrayMap c;

    public a_2(ArrayMap readCache, ArrayMap writeCache, ArrayMap parcelizerCache) {
        this.a = readCache;
        this.b = writeCache;
        this.c = parcelizerCache;
    }

    // createSubParcel
    public abstract a_2 a();

    // readField
    public abstract boolean e(int fieldId);

    // setOutputField
    public abstract void i(int fieldId);
}
