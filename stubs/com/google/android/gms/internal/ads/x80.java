// Stand-in for a GMA SDK internal checked exception (cannot show the ad).
package com.google.android.gms.internal.ads;

public class x80 extends Exception {
    public x80(Throwable cause) {
        super(cause);
    }
}
