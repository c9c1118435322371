// Renamed library piece (Firebase Analytics upload network callback).
package app.measurement;

import java.util.Map;

public interface NetworkCallback {
    void onResponse(String appId, int status, Throwable error, byte[] body, Map headers);
}
