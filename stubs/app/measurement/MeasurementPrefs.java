// Stand-in for the Firebase Analytics preferences: the pending deferred referrer and its time.
package app.measurement;

public class MeasurementPrefs {
    public final StringPref pendingReferrer = new StringPref();
    public final LongPref referrerTimestamp = new LongPref();

    public static final class StringPref {
        String value;

        public String get() {
            return value;
        }

        public void set(String value) {
            this.value = value;
        }
    }

    public static final class LongPref {
        long value;

        public long get() {
            return value;
        }

        public void set(long value) {
            this.value = value;
        }
    }
}
