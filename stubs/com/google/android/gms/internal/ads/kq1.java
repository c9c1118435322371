// Stand-in for a GMA SDK internal (its ExoPlayer copy's AudioCapabilitiesReceiver): keeps the capabilities.
package com.google.android.gms.internal.ads;

public class kq1 {
    public Object h;
    public Object g;
    public Object capabilities;

    public void b(Object capabilities) {
        this.capabilities = capabilities;
    }
}
