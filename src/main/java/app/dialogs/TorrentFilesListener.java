package app.dialogs;

/** Host of TorrentFilesDialog (ControlActivity). */
public interface TorrentFilesListener {
}
