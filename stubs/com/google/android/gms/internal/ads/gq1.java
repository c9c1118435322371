// Stand-in for a GMA SDK internal (its ExoPlayer copy's AudioCapabilities): what an HDMI plug intent tells.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

public class gq1 {
    public final boolean plugged;

    public gq1(boolean plugged) {
        this.plugged = plugged;
    }

    public static gq1 c(Context context, Intent intent, Object attributes, Object device) {
        return new gq1(intent != null && intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1);
    }
}
