// Renamed library piece (Cast internal runnables and providers): kind 0 is the overlay's dismiss action, which marks it
// shown once; kind 3 is a dagger provider of the transport runtime; l() records a timer tick.
package com.google.android.gms.internal.cast;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.google.android.gms.cast.framework.internal.featurehighlight.e_2;

public class k_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public k_2(l_2 overlay, Activity host, e_2 highlight, int kind) {
        this.kind = kind;
        this.a = overlay;
        this.b = host;
        this.c = highlight;
    }

    public k_2(Object a, Object b, Object c, int kind, int unused) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public long lastTick;

    public void l(long now) {
        lastTick = now;
    }

    @Override
    public void run() {
        if (kind != 0) return;
        l_2 overlay = (l_2) a;
        if (overlay.a) {
            PreferenceManager.getDefaultSharedPreferences((Activity) b).edit().putBoolean("googlecast-introOverlayShown", true).apply();
        }
        overlay.a();
    }
}
