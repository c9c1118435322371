/*
 * Supplies a future through j(): when the flag read for vh.D2 is true it returns yv0.P0(null)
 * without touching b. Otherwise it hands b.e() and n4_2(10) to yv0.R0, to run on executor a, while
 * a() always returns 10.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

import velmeto.SettingsHolder;

import futures.ListenableFuture;

public final class oo0 implements nr0 {
    public final Executor a;
    public final vu b;

    public oo0(bv a, vu b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final int a() {
        return 10;
    }

    @Override
    public final ListenableFuture j() {
        // The flag is read on every call, so a change affects the next call.
        if (((Boolean) SettingsHolder.instance.flagReader.read(vh.D2)).booleanValue()) {
            return yv0.P0(null);
        }
        return yv0.R0(this.b.e(), new n4_2(10), this.a);
    }
}
