package app.subtitles;

import android.content.DialogInterface;

import com.example.tvs2024.activities.ControlActivity;

/** Helper class to govern the behavior when the subtitle language picker dialog is dismissed
 * without the user actively choosing anything. */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final SubtitleChoiceDialog dialog;
    public final boolean save;

    public CancelListener(SubtitleChoiceDialog dialog, boolean save) {
        this.dialog = dialog;
        this.save = save;
    }

    /**
     * Same outcome as the negative button. The host must be a ControlActivity, and the save flag
     * is passed through unchanged.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ((ControlActivity) dialog.callback).clearTracksAndShowDialog(save);
    }
}
