// Stand-in for the Firebase Remote Config fetch scheduler: fetching is off; retries are counted.
package remoteconfig;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class FetchScheduler {
    public final Metadata metadata = new Metadata();
    public final Object clock = new Object();
    public final Object identityClient = new identity.IdentityClient();
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public boolean enabled;
    public int retries;

    public boolean canFetch() {
        return enabled;
    }

    public void scheduleRetry() {
        retries++;
    }

    public static final class Metadata {
        final BackoffInfo backoff = new BackoffInfo();

        public BackoffInfo getBackoff() {
            return backoff;
        }
    }
}
