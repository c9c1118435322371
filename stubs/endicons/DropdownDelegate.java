// Renamed library piece (material TextInputLayout dropdown-menu end-icon delegate): icon state follows the popup.
package endicons;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownDelegate {
    public final AutoCompleteTextView autoCompleteView;
    public final View icon;
    public boolean dropdownShown;

    public DropdownDelegate(AutoCompleteTextView autoCompleteView, View icon) {
        this.autoCompleteView = autoCompleteView;
        this.icon = icon;
    }

    public void updateIcon(boolean shown) {
        icon.setActivated(shown);
    }
}
