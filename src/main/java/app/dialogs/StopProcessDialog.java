package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.content.Context;

import actions.ConfirmClickListener;
import androidx.appcompat.app.AlertDialog;
import org.itsasoftware.tvs.R;

/**
 * Confirmation before stopping a process; the callback comes in through the constructor, or
 * from the host when the dialog is restored.
 */
public final class StopProcessDialog extends ThemedDialogFragment {
    final static public int NO_RESULT = 0;
    public PreferenceKey callback;

    /** Used when the system restores the dialog; the callback then comes from the host in onAttach. */
    public StopProcessDialog() {
        super();
    }

    public StopProcessDialog(PreferenceKey callback2) {
        super();
        this.callback = callback2;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (callback == null && context instanceof PreferenceKey) {
            callback = (PreferenceKey) context;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.CustomAlertDialogTheme);
        builder.setMessage(R.string.are_you_sure_to_stop_process);
        // Only "Yes" acts, through ConfirmClickListener type 2; "No" has no listener.
        builder.setPositiveButton(R.string.yes, new ConfirmClickListener(2, this));
        builder.setNegativeButton(R.string.no, null);
        return builder.create();
    }
}
