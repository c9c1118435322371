// Renamed Crashlytics piece (Settings).
package l8;

/**
 * Crashlytics Settings also holds settings version and cache duration; this stub omits them.
 */
public final class a_2 {
    public final long expiresAtMillis;
    public final m0.u_2 sessionData;
    public final d4.s_2 featureFlagData;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public a_2(long expiresAtMillis, m0.u_2 sessionData, d4.s_2 featureFlagData, double onDemandUploadRatePerMinute,
               double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlagData = featureFlagData;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
