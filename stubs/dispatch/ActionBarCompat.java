// Renamed library piece (androidx.appcompat ActionBar): hands on to the activity's real action bar.
package dispatch;

import androidx.appcompat.app.ActionBar;

public final class ActionBarCompat {
    public final ActionBar bar;

    public ActionBarCompat(ActionBar bar) { this.bar = bar; }

    public void setHomeAsUp(boolean enabled) { bar.setDisplayHomeAsUpEnabled(enabled); }
    public void setHomeIcon(int drawable) { bar.setHomeAsUpIndicator(drawable); }
}
