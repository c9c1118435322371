// Renamed library piece (datatransport TransportImpl): makes the event to schedule.
package transport;

import events.EventPriority;

public class EventTransport {
    public final EventFactory eventFactory = new EventFactory();

    public static class EventFactory {
        public Object createEvent(EventPriority priority) {
            return priority;
        }
    }
}
