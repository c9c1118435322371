// Renamed library piece (Cast FeatureHighlight view): a colored layer with the help text; a tap goes to its gesture detector
// (a click, as a host without touch input sends it, runs the same dismiss action).
package com.google.android.gms.cast.framework.internal.featurehighlight;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.GestureDetectorCompat;

public class e_2 extends FrameLayout {
    public HelpTextView M;
    public View F;
    public Runnable K;
    public GestureDetectorCompat J;

    public e_2(Context context) {
        super(context);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (K != null) K.run();
        return true;
    }

    public void c(int color) {
        setBackgroundColor(color);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (J != null) J.onTouchEvent(event);
        return true;
    }
}
