// Renamed GMA SDK piece (the INativeAdViewDelegateCreator interface).
package com.google.android.gms.internal.ads;

public interface fk extends android.os.IInterface {
}
