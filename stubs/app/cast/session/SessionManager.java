// Stand-in for the Cast framework SessionManager: starts and ends the session with the one stand-in device.
package app.cast.session;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import session.CastOptions;

public class SessionManager {
    public final CastOptions options;
    public final CopyOnWriteArrayList<SessionManagerListener> listeners = new CopyOnWriteArrayList<>();
    public CastSession currentSession;
    public CastSession lastSession; // the device's record, kept after the session ends

    public SessionManager(CastOptions options) {
        this.options = options;
    }

    public void addSessionManagerListener(SessionManagerListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeSessionManagerListener(SessionManagerListener listener) {
        listeners.remove(listener);
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    /** The device was picked in the route chooser. */
    public void startSession(String deviceName) {
        CastSession session = new CastSession(options, UUID.randomUUID().toString(), deviceName);
        for (SessionManagerListener l : listeners) l.onSessionStarting(session);
        session.connected = true;
        currentSession = lastSession = session;
        for (SessionManagerListener l : listeners) l.onSessionStarted(session, session.sessionId);
    }

    /**
     * This stub ignores stopCasting; in the Cast framework it decides whether the receiver app is
     * stopped.
     */
    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) return;
        for (SessionManagerListener l : listeners) l.onSessionEnding(session);
        session.connected = false;
        currentSession = null;
        for (SessionManagerListener l : listeners) l.onSessionEnded(session, 0);
    }
}
