// Renamed GMA SDK piece (an ad flag with its default value).
package com.google.android.gms.internal.ads;

public final class oh {
    public final Object a;

    public oh(Object defaultValue) {
        this.a = defaultValue;
    }
}
