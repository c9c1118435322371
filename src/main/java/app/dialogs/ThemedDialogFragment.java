package app.dialogs;

import android.content.DialogInterface;
import android.widget.TextView;

import org.itsasoftware.tvs.R;

/**
 * Base class for the app's dialogs; it recolors the standard buttons once the dialog is up.
 */
public class ThemedDialogFragment extends androidx.fragment.app.n_2 {
    @Override
    public void I() {
        super.I();
        f.n_2 d = (f.n_2) F0;
        // Nothing is recolored until the dialog exists.
        if (d != null) {
            try {
                TextView positiveButton = d.l(DialogInterface.BUTTON_POSITIVE);
                // A dialog need not have every button, so each one is checked for null.
                if (positiveButton != null) {
                    positiveButton.setTextColor(n().getColor(R.color.colorPrimaryDark));
                }
                TextView negativeButton = d.l(DialogInterface.BUTTON_NEGATIVE);
                if (negativeButton != null) {
                    negativeButton.setTextColor(n().getColor(R.color.colorPrimaryDark));
                }
                TextView neutralButton = d.l(DialogInterface.BUTTON_NEUTRAL);
                if (neutralButton != null) {
                    neutralButton.setTextColor(n().getColor(R.color.colorPrimaryDark));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
