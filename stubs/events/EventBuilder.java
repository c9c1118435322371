// Renamed library piece (Cast internal session analytics event builder): event type, code and flag.
package events;

public class EventBuilder {
    public final int type;
    public int code;
    public boolean sessionFlag;

    public EventBuilder(int type) {
        this.type = type;
    }
}
