// Renamed library piece (an unidentified control panel view): shows or hides itself.
package controls;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ControlPanel extends FrameLayout {
    public ControlPanel(Context context) {
        super(context);
    }

    public void setShown(boolean shown) {
        setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
