// Generated view binding for layout activity_main (written by hand: no binding compiler here).
package org.itsasoftware.tvs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.itsasoftware.tvs.R;

/**
 * Inflates activity_main with no parent and looks up its five views by id once, in the
 * constructor, so callers reach them as final fields; getRoot returns the inflated LinearLayout to
 * pass to setContentView.
 */
public final class ActivityMainBinding {
    private final LinearLayout rootView;
    public final TextView layoutSearch;
    public final TextView layoutPlayTorrent;
    public final TextView layoutPlayMagnet;
    public final TextView imvSettings;
    public final TextView imvHistory;

    private ActivityMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id absent from this layout, and that field then stays
        // null.
        layoutSearch = rootView.findViewById(R.id.layoutSearch);
        layoutPlayTorrent = rootView.findViewById(R.id.layoutPlayTorrent);
        layoutPlayMagnet = rootView.findViewById(R.id.layoutPlayMagnet);
        imvSettings = rootView.findViewById(R.id.imvSettings);
        imvHistory = rootView.findViewById(R.id.imvHistory);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The layout root must be a LinearLayout or this cast throws ClassCastException.
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
