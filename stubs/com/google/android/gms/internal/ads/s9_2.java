// Renamed GMA SDK piece (embedded mp4parser MovieBox "moov").
package com.google.android.gms.internal.ads;

public final class s9_2 extends ul1 implements q9_2 {
}
