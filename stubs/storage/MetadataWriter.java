// Stand-in for the Firebase Crashlytics MetadataFileManager: keeps the last keys written per session.
package storage;

import java.util.HashMap;
import java.util.Map;

public class MetadataWriter {
    public final Map<String, Map> written = new HashMap<>();

    public void writeKeys(String sessionId, Map keys, boolean internal) {
        written.put(sessionId + (internal ? "/internal" : ""), keys);
    }
}
