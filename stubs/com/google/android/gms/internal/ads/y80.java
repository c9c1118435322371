// Stand-in for a GMA SDK internal interface: shows a mediated ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface y80 {
    void m(boolean proFull, Context context, l50 callback) throws x80;
}
