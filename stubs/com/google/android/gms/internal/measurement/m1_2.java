// Renamed library piece (Firebase measurement deferred listener registration).
package com.google.android.gms.internal.measurement;

public class m1_2 implements Runnable {
    public final l1_2 owner;
    public final j1_2 listener;
    public final int kind;

    public m1_2(l1_2 owner, j1_2 listener, int kind) {
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
    }

    /**
     * Empty here; the SDK registers the listener.
     */
    @Override
    public void run() {
    }
}
