// Renamed GMA SDK piece (listener told before an ad overlay is handed to the launcher).
package com.google.android.gms.internal.ads;

public interface g80 {
    void D();
}
