// Renamed GMA SDK piece (the remote-creator exception).
package o4;

public final class i_2 extends Exception {
    public i_2(String message) {
        super(message);
    }
}
