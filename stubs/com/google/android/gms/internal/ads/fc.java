// Stand-in for a GMA SDK internal broadcast handler.
package com.google.android.gms.internal.ads;

public class fc {
    public void c() {
    }
}
