// Renamed library piece (material SideSheetBehavior.StateSettlingTracker): re-posts itself while the sheet settles.
package sheets;

import android.view.View;

import androidx.activity.MultiRunnable;
import androidx.core.view.ViewCompat;

/**
 * settle posts on every call, even while pending; material's tracker posts only when nothing is
 * pending.
 */
public class SettleTracker {
    public final View view;
    public final Object behavior;
    public boolean pending;
    public int targetState;

    public SettleTracker(View view, Object behavior) {
        this.view = view;
        this.behavior = behavior;
    }

    public void settle(int state) {
        targetState = state;
        pending = true;
        ViewCompat.postOnAnimation(view, new MultiRunnable(16, this));
    }
}
