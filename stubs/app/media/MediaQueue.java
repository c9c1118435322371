// Stand-in for the Cast MediaQueue: item ids, their indexes and a small item cache.
package app.media;

import android.util.LruCache;
import android.util.SparseIntArray;

import app.cast.CastLogger;

import java.util.ArrayList;
import java.util.List;

public class MediaQueue {
    public List<Integer> itemIds = new ArrayList<>();
    public final LruCache<Integer, Object> itemCache = new LruCache<>(20);
    public final ArrayList<Integer> pendingItemIds = new ArrayList<>();
    public final SparseIntArray itemIndexes = new SparseIntArray();
    public final List<Object> queueListeners = new ArrayList<>();
    public final CastLogger logger = new CastLogger("MediaQueue");
    public boolean reloadRequested;

    /**
     * The empty bodies here, unlike the Cast MediaQueue, tell no registered callback about queue
     * changes.
     */
    public void beginChange() {
    }

    public void endChange() {
    }

    public void onQueueReloaded() {
        reloadRequested = false;
    }

    /**
     * Here this only sets a flag; the Cast MediaQueue's reload fetches the queue's item ids from
     * the receiver.
     */
    public void requestReload() {
        reloadRequested = true;
    }

    public static void rebuildIndexes(MediaQueue queue) {
        queue.itemIndexes.clear();
        for (int i = 0; i < queue.itemIds.size(); i++) queue.itemIndexes.put(queue.itemIds.get(i), i);
    }

    public static void notifyItemsUpdated(MediaQueue queue) {
    }
}
