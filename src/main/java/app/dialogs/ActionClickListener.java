/*
 * Handles a dialog button press in one of two ways, chosen by the type fixed at construction. Type
 * 0 treats data as the mobile-connection dialog, saves its ask-on-mobile preference and starts a
 * download through the host activity with text as the mode. Any other type shares text as plain
 * text through a chooser.
 */
package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.example.tvs2024.activities.MainActivity;

import app.runnable.m0_2;
import androidx.preference.PreferenceManager;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object data;
    public final String text;

    public ActionClickListener(int type, Object data, String text) {
        this.type = type;
        this.data = data;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0: {
                final MobileConnectionDialog dialog = (MobileConnectionDialog)this.data;
                Context context = dialog.requireContext();
                // A ticked "don't ask again" box stores false, so the flag saved is always the
                // inverse of the checkbox.
                boolean askIfOnMobile = !dialog.dontAskAgainCheckBox.isChecked();
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("ask_if_on_mobile", askIfOnMobile).apply();
                // The cast requires the dialog's listener to be MainActivity; any other host type
                // throws ClassCastException here.
                MainActivity mainActivity = (MainActivity)dialog.listener;
                MainActivity.startDownloadWithMode(mainActivity, this.text);
                break;
            }
            default: {
                n4.g_2 holder = (n4.g_2)this.data;
                final String actionSubject = this.text;
                m0_2 bAction = j4.l_2.A.c;
                final Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.TEXT", actionSubject);
                bAction.p(holder.a,
                        Intent.createChooser(shareIntent, "Share via"));
                break;
            }
        }

    }
}
