/*
 * On each j() call, reads a map from each of its two sources and wraps both in a new n00, first
 * map then second.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class o00 implements em1 {
    public final mm1 a;
    public final mm1 b;

    public o00(gm1 a, gm1 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object j() {
        Map firstMap = (Map) ((gm1) this.a).j();
        Map secondMap = (Map) ((gm1) this.b).j();
        return new n00(firstMap, secondMap);
    }
}
