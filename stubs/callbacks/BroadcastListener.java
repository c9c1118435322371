// Renamed library piece (a broadcast callback of a merged receiver).
package callbacks;

public interface BroadcastListener {
    void onBroadcast();
}
