// Generated view binding for layout activity_history (merged binding class; kind 0 is the only one used).
package android.support.v4.media.session;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textview.MaterialTextView;

public final class v_2 {
    public final FrameLayout f;
    public final MaterialTextView g;
    public final View h;
    public final int e;

    public v_2(FrameLayout root, MaterialTextView placeholderText, View recyclerView, int kind) {
        f = root;
        g = placeholderText;
        h = recyclerView;
        e = kind;
    }

    public FrameLayout getRoot() {
        return f;
    }
}
