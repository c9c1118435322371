/*
 * On the dialog's button click, reads which row of the file list is checked and sends that
 * position as "fileIndex" in a local FILE_CHOSEN broadcast, so the choice reaches its receiver
 * inside the app process through LocalBroadcastManager.
 */
package l;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.dialogs.TorrentFilesDialog;
import app.torrent.MTorrent;

/** OK of TorrentFilesDialog: tells StreamService which file to play (local broadcast FILE_CHOSEN with "fileIndex"). */
public final class FileChosenListener implements DialogInterface.OnClickListener {
    public final TorrentFilesDialog dialog;
    public final ListView list;
    public final String[] files;
    public final MTorrent torrent;

    public FileChosenListener(TorrentFilesDialog dialog, ListView list, String[] files, MTorrent torrent) {
        this.dialog = dialog;
        this.list = list;
        this.files = files;
        this.torrent = torrent;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        Intent intent = new Intent("torrent.stream.my.stream.FILE_CHOSEN");
        // A list with no checked row yields ListView.INVALID_POSITION, which is -1.
        intent.putExtra("fileIndex", list.getCheckedItemPosition());
        // requireContext throws if the dialog fragment is no longer attached.
        LocalBroadcastManager.getInstance(dialog.requireContext()).sendBroadcast(intent);
    }
}
