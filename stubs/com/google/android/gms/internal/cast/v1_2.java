// Renamed library piece (Cast internal feature usage ids).
package com.google.android.gms.internal.cast;

public enum v1_2 {
    INSTRUCTIONS_VIEW(8);

    public final int a;

    v1_2(int a) {
        this.a = a;
    }
}
