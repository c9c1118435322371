// Stand-in for the Cast framework CastSession: a session with the stand-in device and its remote media client.
package app.cast.session;

import app.media.MediaClient;
import cast.CastConnection;
import session.CastOptions;
import sessionui.SessionUiHelper;
import tasks.Task;

public class CastSession extends Session implements CastConnection {
    public final CastOptions castOptions;
    public final String deviceName;
    public final MediaClient remoteMediaClient = new MediaClient();
    public SessionUiHelper mediaHelper;

    public CastSession(CastOptions castOptions, String sessionId, String deviceName) {
        super(sessionId);
        this.castOptions = castOptions;
        this.deviceName = deviceName;
    }

    /** The receiver application's launch/join result; the stand-in device has nothing to report. */
    public static void handleConnectionResult(Object owner, String method, Task task) {
        CastContext.logger.log("%s completed: %s", method, task);
    }

    public MediaClient getRemoteMediaClient() {
        return connected ? remoteMediaClient : null;
    }
}
