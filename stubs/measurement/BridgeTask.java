// Renamed library piece (Firebase Analytics bridge task); kind 3 registers the pending triggers.
package measurement;

public class BridgeTask implements Runnable {
    public final ServiceBridge bridge;
    public final int kind;

    public BridgeTask(ServiceBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) bridge.triggersRegistered++;
    }
}
