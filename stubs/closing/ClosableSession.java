// Renamed library piece (an unidentified closable session): lock, active flag, tracker and closeable.
package closing;

import java.io.Closeable;

public class ClosableSession {
    public final Object lock = new Object();
    public boolean active = true;
    public final Tracker tracker = new Tracker();
    public Closeable closeable;

    public static final class Tracker {
        public int count;

        public void reset() {
            count = 0;
        }
    }
}
