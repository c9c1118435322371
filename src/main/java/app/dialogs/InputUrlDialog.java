/*
 * Shows an alert dialog with one text field for a magnet or web link, plus OK, Cancel and Paste
 * buttons. OK and Cancel go through InputUrlClickListener, which reads urlInput and listener from
 * this fragment. For that to work, urlInput must be set in onCreateDialog and listener in onAttach
 * before any press. On start, the field is prefilled when the clipboard holds a magnet link, and
 * the Paste button gets its real handler.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import actions.ButtonClickListener;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.info.ClipboardUtils;
import org.itsasoftware.tvs.R;

public class InputUrlDialog extends ThemedDialogFragment {
    final static public int NO_RESULT = 0;
    public InputUrlListener listener;
    public EditText urlInput;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialogTheme);

        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_input_url, null);
        urlInput = dialoglayout.findViewById(R.id.edt_input_dialog);
        builder.setView(dialoglayout);
        builder.setTitle(R.string.input_link);
        builder.setPositiveButton(android.R.string.ok, new InputUrlClickListener(this, 0));
        builder.setNegativeButton(android.R.string.cancel, new InputUrlClickListener(this, 1));
        ButtonClickListener pasteListener = new ButtonClickListener(1);
        // neutral "paste" button
        builder.setNeutralButton(R.string.paste, pasteListener);

        return builder.create();

    }

    /**
     * The tag argument is ignored and the fragment is always added as "input". Committing with
     * state loss allowed lets it show after the host's state is saved; any failure is only logged.
     */
    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, "input");
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.d("InputUrlDlg", "Exception", e);
        }
    }

    @Override
    public final void onStart() {
        // The superclass call recolours the dialog buttons before the setup below.
        super.onStart();
        // getDialog is null when the fragment shows no dialog, and then the clipboard and button
        // setup is skipped.
        AlertDialog alertDialog = (AlertDialog) getDialog();
        if (alertDialog != null) {
            try {
                // The prefix check is case-insensitive, so "MAGNET:?..." is also copied in. The
                // text is then fully selected, so typing replaces it.
                if (ClipboardUtils.getText(requireActivity()).toLowerCase().startsWith("magnet")) {
                    urlInput.setText(ClipboardUtils.getText(requireActivity()));
                    urlInput.setSelection(0, urlInput.length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This listener replaces the paste listener given to the builder.
            alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new l.PasteClickListener(this, 3, alertDialog));


        }
    }

    @Override
    public final void onAttach(Activity context) {
        super.onAttach(context);

        try {
            listener = (InputUrlListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() +
                    " must implement Listener");
        }
    }
}
