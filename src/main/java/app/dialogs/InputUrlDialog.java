package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import actions.ButtonClickListener;
import androidx.fragment.app.i0_2;
import app.info.ClipboardUtils;
import org.itsasoftware.tvs.R;

public class InputUrlDialog extends ThemedDialogFragment {
    final static public int NO_RESULT = 0;
    public InputUrlListener listener;
    public EditText urlInput;

    @Override
    public final Dialog W() {
        f.m_2 builder = new f.m_2(O(), R.style.CustomAlertDialogTheme);

        LayoutInflater inflater = O().getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_input_url, null);
        urlInput = dialoglayout.findViewById(R.id.edt_input_dialog);
        builder.u(dialoglayout);
        builder.t(R.string.input_link);
        // OK and cancel share InputUrlClickListener, told apart by the second argument.
        builder.r(android.R.string.ok, new InputUrlClickListener(this, 0));
        builder.q(android.R.string.cancel, new InputUrlClickListener(this, 1));
        ButtonClickListener pasteListener = new ButtonClickListener(1);
        // neutral "paste" button
        f.i_2 params = (f.i_2) builder.h;
        // The neutral "paste" button is set on the builder params directly because the builder
        // call used here takes no neutral button.
        params.k = params.a.getText(R.string.paste);
        params.l = pasteListener;

        return builder.m();

    }

    @Override
    public final void Y(i0_2 manager, String tag) {
        try {
            androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(manager);
            // The tag argument is ignored; the fragment is always added under "input".
            ft.e(0, this, "input", 1);
            ft.d(true);
        } catch (Exception e) {
            // A failure to show is only logged, so the caller gets no error.
            Log.d("InputUrlDlg", "Exception", e);
        }
    }

    @Override
    public final void I() {
        super.I();
        f.n_2 alertDialog = (f.n_2) F0;
        if (alertDialog != null) {
            try {
                // Prefills only when the clipboard text starts with "magnet", case-insensitively;
                // other clipboard content leaves the field as is.
                if (ClipboardUtils.getText(O()).toLowerCase().startsWith("magnet")) {
                    urlInput.setText(ClipboardUtils.getText(O()));
                    // Selects all of the pasted text so typing replaces it.
                    urlInput.setSelection(0, urlInput.length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // -3 is BUTTON_NEUTRAL; this listener replaces the paste listener given to the
            // builder.
            alertDialog.l(-3).setOnClickListener(new l.c_2(this, 3, alertDialog));


        }
    }

    @Override
    public final void x(Activity context) {
        c0 = true;

        try {
            listener = (InputUrlListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() +
                    " must implement Listener");
        }
    }
}
