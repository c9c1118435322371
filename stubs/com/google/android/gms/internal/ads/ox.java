// Stand-in for a GMA SDK internal adapter: its info.
package com.google.android.gms.internal.ads;

public class ox {
    public velmeto.AdInfo v() {
        return new velmeto.AdInfo();
    }
}
