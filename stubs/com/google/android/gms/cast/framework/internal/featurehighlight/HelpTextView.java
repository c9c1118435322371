// Renamed library piece (Cast feature highlight help text): a header and a body text (the layout's two TextViews).
package com.google.android.gms.cast.framework.internal.featurehighlight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HelpTextView extends LinearLayout {
    public HelpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(CharSequence header, CharSequence body) {
        ((TextView) getChildAt(0)).setText(header);
        ((TextView) getChildAt(1)).setText(body);
    }

    public View asView() {
        return this;
    }
}
