// Renamed GMA SDK piece (embedded mp4parser Box).
package com.google.android.gms.internal.ads;

public interface q9_2 {
}
