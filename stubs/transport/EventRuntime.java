// Stand-in for datatransport TransportRuntime: there is no upload here, so a scheduled event is only counted.
package transport;

public class EventRuntime {
    private static final EventRuntime INSTANCE = new EventRuntime();
    public final Scheduler scheduler = new Scheduler();

    public static EventRuntime getInstance() {
        return INSTANCE;
    }

    public static class Scheduler {
        public int scheduled;

        public void schedule(Object event, int attempt) {
            scheduled++;
        }
    }
}
