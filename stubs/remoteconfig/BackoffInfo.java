// Renamed library piece (Firebase Remote Config backoff metadata): no fetch before retryAfter.
package remoteconfig;

import java.util.Date;

public class BackoffInfo {
    public Date retryAfter = new Date(0);
}
