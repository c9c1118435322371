package dialogs;

/** Host that starts a download once the save mode is known (MainActivity). */
public interface DownloadModeListener {
    void startDownload(String torrentSource, boolean saveMode);
}
