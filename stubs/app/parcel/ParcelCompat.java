// Renamed library piece (Play services parcel helper): the parcel format version.
package app.parcel;

public final class ParcelCompat {
    public static int version;
}
