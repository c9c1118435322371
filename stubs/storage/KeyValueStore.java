// Renamed library piece (Firebase Crashlytics KeysMap): the custom keys.
package storage;

import java.util.HashMap;
import java.util.Map;

public class KeyValueStore {
    public final Map<String, String> keys = new HashMap<>();

    public synchronized Map<String, String> snapshot() {
        return new HashMap<>(keys);
    }
}
