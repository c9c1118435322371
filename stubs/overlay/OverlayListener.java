// Renamed GMA SDK piece (a listener of an ad overlay).
package overlay;

public interface OverlayListener {
}
