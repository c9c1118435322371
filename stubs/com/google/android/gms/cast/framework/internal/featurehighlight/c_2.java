// Renamed library piece (Cast FeatureHighlight first layout): shows the highlight once it is laid out.
package com.google.android.gms.cast.framework.internal.featurehighlight;

import android.view.View;

public class c_2 implements View.OnLayoutChangeListener {
    public final e_2 highlight;

    public c_2(e_2 highlight) {
        this.highlight = highlight;
    }

    @Override
    public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
        highlight.setVisibility(View.VISIBLE);
        highlight.removeOnLayoutChangeListener(this);
    }
}
