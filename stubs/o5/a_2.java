// Renamed Play services piece (AbstractSafeParcelable): base of the ad parcels.
package o5;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
