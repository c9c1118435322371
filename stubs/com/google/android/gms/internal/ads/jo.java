// Renamed GMA SDK piece (IAdapterCreator.Stub).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class jo extends gd implements lo {
    static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    public jo() {
        super(DESCRIPTOR);
    }

    public static lo B4(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A non-local binder gets only an asBinder wrapper here, not the SDK's transacting proxy.
        return local instanceof lo ? (lo) local : () -> binder;
    }
}
