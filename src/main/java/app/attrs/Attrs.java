/*
 * Keeps five attribute ids in a fixed order: the platform minimum width and height, then three
 * app-defined media route button attributes.
 */
package app.attrs;

import org.itsasoftware.tvs.R;

public abstract class Attrs {
    public static final int[] attrIds = {
            android.R.attr.minWidth,
            android.R.attr.minHeight,
            R.attr.externalRouteEnabledDrawable,
            R.attr.externalRouteEnabledDrawableStatic,
            R.attr.mediaRouteButtonTint
    };
}
