// Renamed GMA SDK piece (the ISignalGeneratorCreator binder proxy).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class ku extends fd implements mu {
    public ku(IBinder binder, String descriptor, int version) {
        super(binder, descriptor, version);
    }
}
