/*
 * Base dialog fragment that recolours the positive, negative and neutral button text to the
 * primary dark colour once the dialog starts. Subclasses that override onStart must call super to
 * keep it.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.itsasoftware.tvs.R;

public class ThemedDialogFragment extends DialogFragment {
    @Override
    public void onStart() {
        super.onStart();
        // The cast requires the dialog to be an AlertDialog, and getDialog is null when the
        // fragment shows no dialog.
        AlertDialog d = (AlertDialog) getDialog();
        if (d != null) {
            try {
                TextView positiveButton = d.getButton(DialogInterface.BUTTON_POSITIVE);
                // getButton returns null for a button the dialog doesn't have, so absent buttons
                // are skipped.
                if (positiveButton != null) {
                    positiveButton.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                }
                TextView negativeButton = d.getButton(DialogInterface.BUTTON_NEGATIVE);
                if (negativeButton != null) {
                    negativeButton.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                }
                TextView neutralButton = d.getButton(DialogInterface.BUTTON_NEUTRAL);
                if (neutralButton != null) {
                    neutralButton.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
