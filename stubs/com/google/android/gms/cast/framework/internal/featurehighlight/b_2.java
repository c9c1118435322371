// Renamed library piece (Cast FeatureHighlight tap listener): a tap dismisses the highlight.
package com.google.android.gms.cast.framework.internal.featurehighlight;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class b_2 extends GestureDetector.SimpleOnGestureListener {
    public final View anchor;
    public final Runnable dismiss;

    public b_2(View anchor, Runnable dismiss) {
        this.anchor = anchor;
        this.dismiss = dismiss;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        dismiss.run();
        return true;
    }
}
