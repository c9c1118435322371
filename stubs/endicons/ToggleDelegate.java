// Renamed library piece (material TextInputLayout password-toggle end-icon delegate).
package endicons;

import android.view.View;

public class ToggleDelegate {
    public final View icon;

    public ToggleDelegate(View icon) {
        this.icon = icon;
    }

    public void setIconVisible(boolean visible) {
        icon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
