// Renamed library piece (Cast SessionProvider).
package com.google.android.gms.internal.cast;

public abstract class e_2 {
}
