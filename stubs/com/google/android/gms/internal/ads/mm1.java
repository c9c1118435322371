// Renamed GMA SDK piece (dagger-style Provider).
package com.google.android.gms.internal.ads;

public interface mm1 {
    Object j();
}
