// Renamed GMA SDK piece (the IRewardedAdCreator interface).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

public interface dt {
    IBinder C4(t5.b_2 context, String adUnitId, lo adapterCreator) throws RemoteException;
}
