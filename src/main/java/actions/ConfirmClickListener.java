package actions;

import android.content.DialogInterface;

import app.dialogs.StopProcessDialog;

/** "Yes" of StopProcessDialog (kind 2): hands the confirmation to the dialog's callback. */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final StopProcessDialog dialog;

    public ConfirmClickListener(int kind, StopProcessDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface d, int which) { dialog.callback.stopProcess(); }
}
