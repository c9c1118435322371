// Stand-in for a GMA SDK internal interface: gives the mediation adapter info.
package com.google.android.gms.internal.ads;

public interface h30 {
    velmeto.AdInfo a_4() throws vu0;
}
