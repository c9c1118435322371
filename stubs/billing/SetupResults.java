// Renamed Play Billing piece (the fixed BillingResults of the setup).
package billing;

public final class SetupResults {
    public static final SetupResult OK = new SetupResult(0, "");
    public static final SetupResult ERROR = new SetupResult(6, "An internal error occurred.");
}
