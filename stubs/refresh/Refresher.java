// Renamed library piece (a refreshable component of an unidentified library).
package refresh;

public interface Refresher {
    void refresh(boolean force);
}
