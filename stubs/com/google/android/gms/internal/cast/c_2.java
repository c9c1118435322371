// Renamed library piece (Cast internal copy of the CastOptions the analytics read).
package com.google.android.gms.internal.cast;

public class c_2 {
    public int h;
    public boolean N;
}
