package app.subtitles;

import android.content.DialogInterface;

import com.example.tvs2024.activities.ControlActivity;

/** Helper class to govern the behavior when the subtitle language picker dialog is dismissed
 * with its negative button. */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final SubtitleChoiceDialog dialog;
    public final boolean save;

    public NegativeClickListener(SubtitleChoiceDialog dialog, boolean save) {
        this.dialog = dialog;
        this.save = save;
    }

    /**
     * Same outcome as cancelling the dialog. The host ControlActivity clears tracks and shows its
     * dialog again with the save flag.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((ControlActivity) dialog.callback).clearTracksAndShowDialog(save);
    }
}
