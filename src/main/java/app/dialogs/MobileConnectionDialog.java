/*
 * Asks whether to allow streaming over a mobile connection and passes the "source" argument string
 * to both button handlers. Yes goes to ActionClickListener type 0, which saves the ask-again
 * preference from the checkbox and starts the download with that source. No goes to
 * ActionDialogListener type 3. The host must implement MobileConnectionListener, stored in
 * onAttach, because the Yes handler casts that listener.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import actions.ActionDialogListener;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AlertDialog;
import org.itsasoftware.tvs.R;

public class MobileConnectionDialog extends ThemedDialogFragment {
    public CheckBox dontAskAgainCheckBox;
    public MobileConnectionListener listener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without arguments; a missing
        // "source" key yields null.
        String source = requireArguments().getString("source");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.CustomAlertDialogTheme);
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.simple_dialog_with_checkbox, null);
        dontAskAgainCheckBox = view.findViewById(R.id.checkbox);
        dontAskAgainCheckBox.setText(getString(R.string.don_t_ask_me_again));
        // The checkbox is hidden, so the user can't tick it here, yet the Yes handler still reads
        // its state.
        dontAskAgainCheckBox.setVisibility(View.GONE);
        builder.setView(view);
        builder.setTitle(R.string.mobile_conn_detected_alert_title);
        builder.setCancelable(false);
        builder.setMessage(R.string.allow_streaming_over_mobile_alert_msg);
        builder.setPositiveButton(org.itsasoftware.tvs.R.string.yes, new ActionClickListener(0,this, source));
        builder.setNegativeButton(org.itsasoftware.tvs.R.string.no, new ActionDialogListener(this, 3, source));
        return builder.create();
    }

    @Override
    public final void show(FragmentManager manager, String tag) {

        try{
            FragmentTransaction ft = manager.beginTransaction();
            // The tag argument is ignored and the fragment is always added as
            // "mobile_conn_dialog"; a failed commit is only logged.
            ft.add(this, "mobile_conn_dialog");
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.d("MobileConnDlg", "Exception", e);
        }
    }
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (MobileConnectionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement Listener");
        }
    }
}
