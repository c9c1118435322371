// Renamed Crashlytics piece (Settings.FeatureFlagData): collect reports / ANRs / build ids.
package d4;

public final class s_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public s_2(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.a = collectReports;
        this.b = collectAnrs;
        this.c = collectBuildIds;
    }
}
