// Stand-in for a GMA SDK internal checked exception (mediation adapter failure).
package com.google.android.gms.internal.ads;

public class vu0 extends Exception {
    public vu0(Throwable cause) {
        super(cause);
    }
}
