package app.dialogs;

/** Host of TorrentActionsSheet (HistoryActivity). */
public interface TorrentActionListener {
}
