// Stand-in for the GMA SDK's InitializationStatus.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
