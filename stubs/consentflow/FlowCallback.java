// Renamed library piece (UMP loadAndShowConsentFormIfRequired callback): keeps the outcome (null or a FormError).
package consentflow;

import android.app.Activity;

import consent.ConsentState;

public class FlowCallback {
    public final Activity activity;
    public final ConsentState state;
    public Object outcome;
    public boolean done;

    public FlowCallback(Activity activity, ConsentState state) {
        this.activity = activity;
        this.state = state;
    }

    public void onComplete(Object outcome) {
        this.outcome = outcome;
        done = true;
    }
}
