// Renamed GMA SDK piece (the IOfflineUtilsCreator binder proxy).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class nq extends fd implements pq {
    public nq(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
