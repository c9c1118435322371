// Renamed library piece (Cast SessionState): the load request to replay after a session transfer.
package castmodel;

public class SessionState {
    public LoadRequest loadRequest;
}
