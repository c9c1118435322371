// Renamed library piece (Firebase Analytics task sent to the measurement service with the app info).
package measurement;

public class ServiceTask implements Runnable {
    public final RemoteServiceClient client;
    public final AppInfo appInfo;
    public final int kind;

    public ServiceTask(RemoteServiceClient client, AppInfo appInfo, int kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.sent.add(this);
    }
}
