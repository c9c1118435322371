// Renamed library piece (Cast internal launch/join request): the session that asked.
package app.cast.session;

public class ConnectionRequest {
    public Object owner;
}
