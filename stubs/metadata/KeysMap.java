// Renamed library piece (Firebase Crashlytics UserMetadata.SerializeableKeysMap): pending write, keys and owner.
package metadata;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import storage.KeyValueStore;

public class KeysMap {
    public final Object pendingTask = new AtomicReference<Object>();
    public final Object keysRef = new AtomicMarkableReference<>(new KeyValueStore(), false);
    public Object owner;
    public boolean scope;
}
