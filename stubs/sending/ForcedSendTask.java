// Renamed library piece (datatransport ForcedSender): the transport to send through.
package sending;

import transport.EventTransport;

public class ForcedSendTask {
    public EventTransport transport;
}
