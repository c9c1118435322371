// Renamed library piece (Play services request parcel): the payload a one-way request call writes.
package app.client;

public abstract class RequestPayload implements android.os.Parcelable {
}
