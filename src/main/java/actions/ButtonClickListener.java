package actions;

import android.content.DialogInterface;

/** Neutral "Paste" button given to the builder; the dialog replaces it with l.PasteClickListener once shown, so it does nothing. */
public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ButtonClickListener(int kind) { this.kind = kind; }

    @Override
    public void onClick(DialogInterface dialog, int which) { }
}
