// Renamed library piece (datatransport backend dispatcher).
package delivery;

import java.util.List;

public interface BatchSender {
    void dispatchBatch(String backendName, List events);
}
