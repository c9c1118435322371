// Renamed library piece (Cast IntroductoryOverlay.Builder): the activity, the menu item to highlight, text, color, show-once.
package overlay;

import android.app.Activity;
import android.view.MenuItem;

public class OverlayBuilder {
    public final Activity activity;
    public final MenuItem menuItem;
    public String titleText;
    public int overlayColor;
    public boolean showOnce;
    public DismissListener listener;

    public OverlayBuilder(Activity activity, MenuItem menuItem) {
        this.activity = activity;
        this.menuItem = menuItem;
    }

    /** IntroductoryOverlay.OnOverlayDismissedListener. */
    public interface DismissListener {
        void onOverlayDismissed();
    }
}
