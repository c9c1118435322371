/*
 * Handles the OK and Cancel buttons of the URL input dialog, told apart by type. Type 0 checks the
 * entered link and hands it to the host activity; any other value just cancels the dialog. Both
 * paths first hide the soft keyboard using the input field's window token.
 */
package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.example.tvs2024.activities.MainActivity;

import java.util.Objects;

import org.itsasoftware.tvs.R;

public final class InputUrlClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final InputUrlDialog dialog;

    public InputUrlClickListener(InputUrlDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0: {
                final View view = this.dialog.urlInput;
                final InputMethodManager imm = (InputMethodManager) this.dialog.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                if (!this.dialog.urlInput.getText().toString().trim().matches("(?is)(magnet:\\?|https?://).+")) {
                    Toast.makeText(this.dialog.getContext(), R.string.invalid_torrent_or_magent_url_msg,
                            Toast.LENGTH_LONG).show();
                } else {
                    // The listener is cast to MainActivity, so any other InputUrlListener host
                    // throws ClassCastException.
                    InputUrlListener listener =  this.dialog.listener;
                    String input =  this.dialog.urlInput.getText().toString();
                    ((MainActivity) listener).startMagnetDownload(input);
                }
                break;
            }
            default: {
                final View view2 = this.dialog.urlInput;
                ((InputMethodManager) this.dialog.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view2.getWindowToken(), 0);
                // Throws NullPointerException if the fragment has no dialog.
                Objects.requireNonNull(this.dialog.getDialog()).cancel();
                break;
            }
        }
    }

}
