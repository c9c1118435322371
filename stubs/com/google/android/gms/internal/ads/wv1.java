// Stand-in for a GMA SDK internal provided object.
package com.google.android.gms.internal.ads;

public class wv1 {
}
