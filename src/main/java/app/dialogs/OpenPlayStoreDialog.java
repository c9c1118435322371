package app.dialogs;

import android.app.Dialog;
import android.content.Context;

import org.itsasoftware.tvs.R;

public class OpenPlayStoreDialog extends ThemedDialogFragment {
    public OpenPlayStoreListener listener;

    @Override
    public final Dialog W() {
        f.m_2 builder = new f.m_2(O(), R.style.CustomAlertDialogTheme);
        builder.o(R.string.confirm_open_play_store);
        // One listener class serves both buttons; 0 marks OK and 1 marks cancel.
        builder.r(android.R.string.ok, new OpenPlayStoreClickListener(this, 0));
        builder.q(android.R.string.cancel, new OpenPlayStoreClickListener(this, 1));
        return builder.m();
    }

    @Override
    public final void y(Context ctx) {
        super.y(ctx);
        try {
            // The host must implement OpenPlayStoreListener, or attaching throws.
            listener = (OpenPlayStoreListener) ctx;
        } catch (ClassCastException e1) {
            throw new ClassCastException(ctx.toString() + " must implement Listener");
        }
    }
}
