// Renamed Play Billing piece (a BillingResult: response code and debug message).
package billing;

public final class SetupResult {
    public final int responseCode;
    public final String debugMessage;

    public SetupResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
