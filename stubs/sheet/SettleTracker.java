// Renamed library piece (material BottomSheetBehavior.SettleRunnable): re-posts itself while the sheet settles.
package sheet;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.runnable.MultiTask;

/**
 * settleTo posts on every call, even while pending; material's tracker posts only when nothing is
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

    public void settleTo(int state) {
        targetState = state;
        pending = true;
        ViewCompat.postOnAnimation(view, new MultiTask(13, this));
    }
}
