// Renamed library piece (an unidentified refreshable view).
package ui;

public interface RefreshableView {
    void refresh();
}
