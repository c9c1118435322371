package o1;

import android.content.DialogInterface;
import android.content.Intent;

import com.example.tvs2024.StreamService;

import app.dialogs.TorrentFilesDialog;

/** Cancel of TorrentFilesDialog (kind 1): no file is chosen, so the stream is stopped and the host closes. */
public final class FileChoiceCancelListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final TorrentFilesDialog dialog;

    public FileChoiceCancelListener(int kind, TorrentFilesDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        android.app.Activity host = dialog.requireActivity();
        host.startService(new Intent(host, StreamService.class).putExtra("stop", true));
        host.finish();
    }
}
