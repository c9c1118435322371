// Renamed library piece (androidx.mediarouter MediaRouteChooserDialog/ControllerDialog): a dialog closed when the screen goes off.
package androidx.mediarouter.app;

import android.app.Dialog;
import android.content.Context;

public class g_2 extends Dialog {
    public g_2(Context context) {
        super(context);
    }
}
