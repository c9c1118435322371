// Renamed library piece (UMP form-loaded listener that shows the form in the activity).
package consent;

import android.app.Activity;

import consentflow.FlowCallback;

public class FormReadyListener {
    public final Activity activity;
    public final FlowCallback callback;

    public FormReadyListener(Activity activity, FlowCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
