// Renamed GMA SDK piece (the ISignalGeneratorCreator interface).
package com.google.android.gms.internal.ads;

public interface mu extends android.os.IInterface {
}
