// Renamed GMA SDK piece (a source of view signals).
package signals;

public interface ViewSignalsSource {
    Object getViewSignals();
}
