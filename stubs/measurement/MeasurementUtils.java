// Stand-in for the Firebase Analytics utils: trigger eligibility and the remote service version.
package measurement;

public class MeasurementUtils {
    public long eligibility;
    public int version;

    public void checkOnWorkerThread() {
    }

    public long triggerEligibility() {
        return eligibility;
    }

    public int serviceVersion() {
        return version;
    }
}
