// Renamed library piece (androidx.viewbinding.ViewBindings.findChildViewById): the same lookup.
package async;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {}

    public static View find(View root, int id) { return root.findViewById(id); }
}
