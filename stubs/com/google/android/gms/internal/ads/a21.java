// Stand-in for a GMA SDK internal interface: a provider of one object.
package com.google.android.gms.internal.ads;

public interface a21 {
    Object a_5();
}
