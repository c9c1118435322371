// Renamed GMA SDK piece (the IAdapterCreator binder interface).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface lo extends IInterface {
}
