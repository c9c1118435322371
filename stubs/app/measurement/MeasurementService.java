// Stand-in for the Firebase Analytics measurement service (the root component, with utils, bridge and logger): its worker, preferences, events and config.
package app.measurement;

public class MeasurementService extends measurement.MeasurementRoot {
    public final WorkerThread workerThread = new WorkerThread();
    public final MeasurementPrefs prefs = new MeasurementPrefs();
    public final EventManager eventManager = new EventManager();
    public final Config config = new Config();
    public boolean disabled;
    public final android.os.Handler scheduler = new android.os.Handler(android.os.Looper.getMainLooper());

    public static void checkInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void checkNotNull(Object component) {
        checkInitialized(component);
    }

    public static void checkActive(Object component) {
        checkInitialized(component);
    }

    public boolean isDisabled() {
        return disabled;
    }

    public static final class Config {
        /**
         * Always returns the flag's default and ignores appId, whereas the Firebase Analytics
         * config can return values set per app.
         */
        public long getLong(String appId, ConfigFlags.Flag flag) {
            return flag.defaultValue;
        }

        public boolean isEnabled(String appId, ConfigFlags.Flag flag) {
            return flag.defaultValue != 0;
        }
    }
}
