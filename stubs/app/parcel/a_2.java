// Renamed library piece (androidx.versionedparcelable VersionedParcel): only the members ParcelVersionedParcel implements.
package app.parcel;

public abstract class a_2 {
    public final r.b_2 a;
    public final r.b_2 b;
    public final r.b_2 c;

    public a_2(r.b_2 readCache, r.b_2 writeCache, r.b_2 parcelizerCache) {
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
