// Renamed library piece (Cast framework Session, seen as its connection state): a session that can tell if it is connected.
package cast;

public interface CastConnection {
    boolean isConnected();
}
