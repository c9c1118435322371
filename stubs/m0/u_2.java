// Renamed Crashlytics piece (Settings.SessionData).
package m0;

public final class u_2 {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public u_2(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
