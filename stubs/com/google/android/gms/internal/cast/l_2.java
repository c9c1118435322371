// Renamed library piece (Cast IntroductoryOverlay implementation): the overlay over the activity that highlights the cast button.
package com.google.android.gms.internal.cast;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import overlay.OverlayBuilder;

public class l_2 extends FrameLayout {
    public Activity b;
    public final View m;
    public boolean F;
    public final boolean a;
    public final int G;
    public final CharSequence v;
    public OverlayBuilder.DismissListener listener;

    public l_2(OverlayBuilder builder) {
        super(builder.activity);
        b = builder.activity;
        m = builder.menuItem.getActionView();
        a = builder.showOnce;
        G = builder.overlayColor;
        v = builder.titleText;
        listener = builder.listener;
    }

    /** Removes the overlay and tells the listener. */
    public void a() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        b = null;
        F = false;
        if (listener != null) listener.onOverlayDismissed();
        listener = null;
    }
}
