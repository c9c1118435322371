// Renamed library piece (Cast UIMediaController refresh hook).
package app.mediaui;

public interface UiRefresher {
    void refresh();
}
