// Renamed GMA SDK piece (the IAdOverlayCreator interface).
package com.google.android.gms.internal.ads;

public interface vq extends android.os.IInterface {
}
