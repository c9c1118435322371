// Stand-in for the Firebase Analytics bridge to the measurement service.
package measurement;

public class ServiceBridge {
    public final MeasurementConfig config = new MeasurementConfig();
    public final RemoteServiceClient client = new RemoteServiceClient();
    public int triggersRegistered;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public MeasurementConfig config() {
        return config;
    }

    public RemoteServiceClient client() {
        return client;
    }
}
