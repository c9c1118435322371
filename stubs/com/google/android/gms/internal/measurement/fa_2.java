// Renamed library piece (Firebase measurement phenotype flag refresh).
package com.google.android.gms.internal.measurement;

public final class fa_2 {
    public static void a() {
    }
}
