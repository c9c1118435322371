// Stand-in for the GMA SDK's ad-signals collector (renamed): collects no signals.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adrequest.AdRequestParams;

public final class mb {
    public final AdRequestParams a;

    mb(AdRequestParams params) {
        this.a = params;
    }

    public static mb u(Context context, AdRequestParams params) {
        return new mb(params);
    }

    // The encoded signals for a URL: none from the stand-in.
    public String e(Context context) {
        return "";
    }
}
