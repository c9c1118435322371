// Renamed measurement piece (an event holder).
package events;

public class EventSource {
    public Object value;
}
