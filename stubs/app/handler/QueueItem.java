// Renamed library piece (Cast MediaQueueItem): an item of the cast queue.
package app.handler;

public class QueueItem {
    public int itemId;
}
