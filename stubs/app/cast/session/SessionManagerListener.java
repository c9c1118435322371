// Stand-in for the Cast framework SessionManagerListener: the session callbacks.
package app.cast.session;

/**
 * Unlike the generic Cast interface, these callbacks take a plain Session.
 */
public interface SessionManagerListener {
    void onSessionEnded(Session session, int error);

    void onSessionEnding(Session session);

    void onSessionResumeFailed(Session session, int reason);

    void onSessionResumed(Session session, boolean wasSuspended);

    void onSessionResuming(Session session, String sessionId);

    void onSessionStartFailed(Session session, int error);

    void onSessionStarted(Session session, String sessionId);

    void onSessionStarting(Session session);

    void onSessionSuspended(Session session, int reason);
}
