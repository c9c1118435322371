// Renamed GMA SDK piece: a message type named by the ads message ll1 (no content).
package com.google.android.gms.internal.ads;

public final class kl1 {
}
