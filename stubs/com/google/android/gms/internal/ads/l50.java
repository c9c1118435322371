// Stand-in for a GMA SDK internal show callback.
package com.google.android.gms.internal.ads;

public class l50 {
}
