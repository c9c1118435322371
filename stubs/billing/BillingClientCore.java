// Renamed Play Billing piece (BillingClientImpl's connection state).
package billing;

import android.content.Context;

import com.google.android.gms.internal.measurement.a5_2;

public class BillingClientCore {
    public Context context;
    public Object service;
    public boolean subscriptionsSupported;
    public int inAppApiLevel;
    public boolean apiAtLeast19, apiAtLeast17, apiAtLeast16, apiAtLeast15, apiAtLeast14, apiAtLeast10, apiAtLeast9, apiAtLeast6;
    public int clientState;
    public a5_2 connectionListener;
    public a5_2 logger;
}
