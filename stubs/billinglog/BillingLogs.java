// Renamed Play Billing piece (builds billing log events).
package billinglog;

import billing.SetupResult;

public final class BillingLogs {
    public static Object successEvent(int type) {
        return "success type=" + type;
    }

    public static Object failureEvent(int reason, int type, SetupResult result) {
        return "failure reason=" + reason + " type=" + type + " code=" + result.responseCode;
    }
}
