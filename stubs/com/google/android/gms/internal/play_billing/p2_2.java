// Renamed Play Billing piece (the in-app billing service proxy).
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.Parcel;

public interface p2_2 {
    Parcel X();

    Parcel D1(Parcel data, int code);

    int W(int apiVersion, String packageName, String type, Bundle extras);
}
