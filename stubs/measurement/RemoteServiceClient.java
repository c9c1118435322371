// Stand-in for the Firebase Analytics service client: runs the posted tasks at once and keeps them.
package measurement;

import java.util.ArrayList;
import java.util.List;

public class RemoteServiceClient {
    public final MeasurementUtils utils = new MeasurementUtils();
    public final List<ServiceTask> sent = new ArrayList<>();
    public boolean remote;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public boolean usesRemoteService() {
        return remote;
    }

    public MeasurementUtils utils() {
        return utils;
    }

    public AppInfo buildAppInfo(boolean withConsent) {
        return new AppInfo(withConsent);
    }

    public void post(ServiceTask task) {
        task.run();
    }
}
