// Stand-in for a GMA SDK flag (renamed): d.l() is the search-ad URL path, empty here.
package com.google.android.gms.internal.ads;

public final class li {
    public static final li d = new li();

    public Object l() { return ""; }
}
