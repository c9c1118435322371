// Generated view binding for layout activity_history (merged binding class; kind 0 is the only one used).
package android.support.v4.media.session;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ActivityHistoryBinding {
    public final FrameLayout root;
    public final MaterialTextView placeholderText;
    public final View recyclerView;
    public final int kind;

    public ActivityHistoryBinding(FrameLayout root, MaterialTextView placeholderText, View recyclerView, int kind) {
        this.root = root;
        this.placeholderText = placeholderText;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
