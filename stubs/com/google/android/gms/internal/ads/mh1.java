// Renamed protobuf-lite piece (GeneratedMessageLite) used by the ads message ll1.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class mh1 {
    static final Map<Class<?>, mh1> defaults = new ConcurrentHashMap<>();

    public static void t(Class<?> type, mh1 defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    // Mutable copy of a protobuf list.
    public static th1 h(th1 list) {
        return new ti1(new ArrayList<Object>(list), true);
    }

    // New builder (operation 5 of x).
    public final Object g() {
        return x(5, null);
    }

    public abstract Object x(int operation, mh1 other);
}
