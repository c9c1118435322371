// Renamed library piece (Firebase measurement event listener wrapper).
package com.google.android.gms.internal.measurement;

public class j1_2 {
    public final w7.b_2 listener;

    public j1_2(w7.b_2 listener) {
        this.listener = listener;
    }
}
