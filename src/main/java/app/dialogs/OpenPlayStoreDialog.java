/*
 * Asks the user to confirm opening the Play Store, with OK and Cancel both handled by
 * OpenPlayStoreClickListener and told apart by type 0 or 1. onAttach stores the host as listener,
 * and a host that doesn't implement OpenPlayStoreListener fails with ClassCastException.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import org.itsasoftware.tvs.R;

public class OpenPlayStoreDialog extends ThemedDialogFragment {
    public OpenPlayStoreListener listener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialogTheme);
        builder.setMessage(R.string.confirm_open_play_store);
        builder.setPositiveButton(android.R.string.ok, new OpenPlayStoreClickListener(this, 0));
        builder.setNegativeButton(android.R.string.cancel, new OpenPlayStoreClickListener(this, 1));
        return builder.create();
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        try {
            listener = (OpenPlayStoreListener) ctx;
        } catch (ClassCastException e1) {
            throw new ClassCastException(ctx.toString() + " must implement Listener");
        }
    }
}
