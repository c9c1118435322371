// Renamed Play Billing piece (the billing service connection): reports the setup result to its listener.
package billing;

public class BillingConnection {
    public final Object lock = new Object();
    public BillingClientCore client;
    public SetupResult result;

    public void onSetupFinished(SetupResult result) {
        this.result = result;
    }
}
