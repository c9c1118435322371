// Renamed library piece (Firebase Analytics measurement config flags): flag names with their defaults.
package app.measurement;

public final class ConfigFlags {
    public static final Flag TRIGGER_NOTIFICATIONS = new Flag("measurement.rb.attribution.enable_trigger_notifications", 0L);
    public static final Flag referrerCacheTimeout = new Flag("measurement.config.cache_time", 86400000L);

    public static final class Flag {
        public final String name;
        public final long defaultValue;

        public Flag(String name, long defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
