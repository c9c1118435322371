// Stand-in for the Cast framework Session: its id and whether it is connected.
package app.cast.session;

public abstract class Session {
    public final String sessionId;
    public boolean connected;

    protected Session(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isConnected() {
        return connected;
    }
}
