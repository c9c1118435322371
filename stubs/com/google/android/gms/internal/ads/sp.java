// Stand-in for a GMA SDK internal remote adapter: its info.
package com.google.android.gms.internal.ads;

public class sp {
    public velmeto.AdInfo b() {
        return new velmeto.AdInfo();
    }
}
