package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import actions.ActionDialogListener;
import androidx.fragment.app.i0_2;
import org.itsasoftware.tvs.R;

/**
 * Asks before streaming over a mobile connection; both answers carry the "source" argument.
 */
public class MobileConnectionDialog extends ThemedDialogFragment {
    public CheckBox dontAskAgainCheckBox;
    public MobileConnectionListener listener;

    @Override
    public final Dialog W() {
        String source = P().getString("source");
        f.m_2 builder = new f.m_2(Q(), R.style.CustomAlertDialogTheme);
        LayoutInflater inflater = O().getLayoutInflater();
        View view = inflater.inflate(R.layout.simple_dialog_with_checkbox, null);
        dontAskAgainCheckBox = view.findViewById(R.id.checkbox);
        dontAskAgainCheckBox.setText(o(R.string.don_t_ask_me_again));
        // The don't-ask box stays hidden, so its checked state is whatever the layout gives it.
        dontAskAgainCheckBox.setVisibility(View.GONE);
        builder.u(view);
        builder.t(R.string.mobile_conn_detected_alert_title);
        ((f.i_2)builder.h).m = false;
        builder.o(R.string.allow_streaming_over_mobile_alert_msg);
        // "Yes" stores the ask preference and starts the download; "No" goes to
        // ActionDialogListener with type 3.
        builder.r(org.itsasoftware.tvs.R.string.yes, new ActionClickListener(0,this, source));
        builder.q(org.itsasoftware.tvs.R.string.no, new ActionDialogListener(this, 3, source));
        return builder.m();
    }

    @Override
    public final void Y(i0_2 manager, String tag) {

        try{
            androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(manager);
            // The tag argument is ignored; the fragment is always added under
            // "mobile_conn_dialog".
            ft.e(0, this, "mobile_conn_dialog", 1);
            ft.d(true);
        } catch (Exception e) {
            // A failure to show is only logged.
            Log.d("MobileConnDlg", "Exception", e);
        }
    }
    @Override
    public final void y(Context context) {
        super.y(context);
        try {
            // The host must implement MobileConnectionListener, or attaching throws.
            listener = (MobileConnectionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement Listener");
        }
    }
}
