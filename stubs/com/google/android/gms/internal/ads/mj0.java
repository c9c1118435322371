// Stand-in for a GMA SDK internal holder of a mediation adapter.
package com.google.android.gms.internal.ads;

public class mj0 {
    public Object b;
}
