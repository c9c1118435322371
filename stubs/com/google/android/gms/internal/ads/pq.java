// Renamed GMA SDK piece (the IOfflineUtilsCreator interface).
package com.google.android.gms.internal.ads;

public interface pq extends android.os.IInterface {
}
