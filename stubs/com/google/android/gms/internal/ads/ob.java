// Stand-in for the GMA SDK's ad-signals exception (renamed).
package com.google.android.gms.internal.ads;

public class ob extends Exception {
}
