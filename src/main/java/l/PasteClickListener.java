package l;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialogs.InputUrlDialog;
import app.info.ClipboardUtils;

/** The Paste button of InputUrlDialog (kind 3): puts the clipboard text in the link field and keeps the dialog open. */
public final class PasteClickListener implements View.OnClickListener {
    public final InputUrlDialog dialog;
    public final int kind;
    public final AlertDialog alertDialog;

    public PasteClickListener(InputUrlDialog dialog, int kind, AlertDialog alertDialog) {
        this.dialog = dialog;
        this.kind = kind;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.urlInput.setText(ClipboardUtils.getText(dialog.requireActivity()));
        dialog.urlInput.setSelection(dialog.urlInput.length());
    }
}
