// Renamed protobuf-lite piece (AbstractMessageLite.addAll).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class hg1 {
    public static void c(ArrayList<?> values, th1 list) {
        // Elements are added without protobuf's null-element check, which would throw a
        // NullPointerException on a null.
        list.addAll(values);
    }
}
