/*
 * Applies the theme's dark primary color to an AlertDialog's buttons in its show callback, because
 * AlertDialog creates those buttons only when shown and getButton returns null before then.
 */
package actions;

import android.content.DialogInterface;

import com.example.tvs2024.activities.HistoryActivity;

import androidx.appcompat.app.AlertDialog;

import org.itsasoftware.tvs.R;

import androidx.core.content.ContextCompat;

/** Tints the history dialog's buttons colorPrimaryDark once it shows. */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final HistoryActivity activity;
    public final int kind;

    public DialogShowListener(AlertDialog dialog, HistoryActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface d) {
        int color = ContextCompat.getColor(activity, R.color.colorPrimaryDark);
        // Only the positive and negative buttons are tinted, so a neutral button keeps its default
        // color, and kind is never read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
    }
}
