// Renamed Play Billing piece (billing connection listener / event logger): stand-in that logs.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public class a5_2 {
    public void F(boolean value) {
        Log.d("BillingClient", "connected " + value);
    }

    public void E(Object event) {
        Log.d("BillingClient", String.valueOf(event));
    }

    public void D(Object event) {
        Log.d("BillingClient", String.valueOf(event));
    }
}
