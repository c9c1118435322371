// Generated view binding for layout fragment_mtorrent_actions_bottom_sheet (written by hand: no binding compiler here).
package org.itsasoftware.tvs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.itsasoftware.tvs.R;

/**
 * Wraps a view already inflated from fragment_mtorrent_actions_bottom_sheet: bind casts it to
 * LinearLayout and the constructor finds the title and the three buttons by id once, exposing them
 * as fields, while getRoot hands back that same view.
 */
public final class FragmentMtorrentActionsBottomSheetBinding {
    private final LinearLayout rootView;
    public final MaterialButton deleteButton;
    public final MaterialTextView mtorrentTitle;
    public final MaterialButton playButton;
    public final MaterialButton resumeStreamButton;

    private FragmentMtorrentActionsBottomSheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // An id missing from the layout leaves its field null instead of failing here.
        deleteButton = rootView.findViewById(R.id.deleteButton);
        mtorrentTitle = rootView.findViewById(R.id.mtorrentTitle);
        playButton = rootView.findViewById(R.id.playButton);
        resumeStreamButton = rootView.findViewById(R.id.resumeStreamButton);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMtorrentActionsBottomSheetBinding bind(View view) {
        // Nothing is inflated here, so the caller owns the view, and a root that is not a
        // LinearLayout throws ClassCastException.
        return new FragmentMtorrentActionsBottomSheetBinding((LinearLayout) view);
    }
}
