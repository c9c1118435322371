// Renamed library piece (Firebase Analytics preferences, R8 member names): session timestamps and flags.
package e6;

public class s0_2 {
    /**
     * Values live only in memory in this stub, unlike the real measurement preferences, which keep
     * them in SharedPreferences.
     */
    public final LongPref Q = new LongPref();
    public final LongPref R = new LongPref();
    public final BoolPref M = new BoolPref();
    public final StringPref W = new StringPref();

    public boolean u(long now) {
        return now - Q.value > 1800000L;
    }

    public static class LongPref {
        public long value;

        public void b(long value) {
            this.value = value;
        }
    }

    public static class BoolPref {
        public boolean value;

        public void a(boolean value) {
            this.value = value;
        }

        public boolean b() {
            return value;
        }
    }

    public static class StringPref {
        public String value;

        public String a() {
            return value;
        }
    }
}
