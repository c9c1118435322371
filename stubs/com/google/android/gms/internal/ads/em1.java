// Renamed GMA SDK piece (dagger-style Factory).
package com.google.android.gms.internal.ads;

public interface em1 extends mm1 {
}
