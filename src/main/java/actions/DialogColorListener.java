/*
 * Colours the buttons of a control-screen AlertDialog once it is shown, using the colorPrimaryDark
 * resource. It implements OnShowListener because an AlertDialog's buttons are created only when it
 * is shown, so getButton returns null before that. Codes 0 to 4 colour both the positive and
 * negative buttons. Any other code colours only the positive button.
 */
package actions;

import android.content.DialogInterface;

import com.example.tvs2024.activities.ControlActivity;

import androidx.appcompat.app.AlertDialog;

import org.itsasoftware.tvs.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class DialogColorListener implements DialogInterface.OnShowListener {
    public final int action;
    public final AlertDialog alertDialog;
    public final ControlActivity activity;

    /**
     * The dialog passed in must be the one this listener is registered on, since the buttons are
     * read from the stored reference rather than from the callback argument.
     */
    public DialogColorListener(AlertDialog appDialog, ControlActivity controlActivity, int action) {
        this.action = action;
        this.alertDialog = appDialog;
        this.activity = controlActivity;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        ControlActivity controlActivity = this.activity;
        AlertDialog appDialog = this.alertDialog;
        // Codes 0 to 4 run identical bodies, so in effect only the default branch behaves
        // differently.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(appDialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(controlActivity, "this$0");
                // Both getButton calls require the dialog to have a positive and a negative
                // button; a missing button returns null and the setTextColor call then throws.
                appDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(controlActivity, R.color.colorPrimaryDark));
                appDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(controlActivity, R.color.colorPrimaryDark));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(appDialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(controlActivity, "this$0");
                appDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(controlActivity, R.color.colorPrimaryDark));
                appDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(controlActivity, R.color.colorPrimaryDark));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(appDialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(controlActivity, "this$0");
                appDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(controlActivity, R.color.colorPrimaryDark));
                appDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(controlActivity, R.color.colorPrimaryDark));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(appDialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(controlActivity, "this$0");
                appDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(controlActivity, R.color.colorPrimaryDark));
                appDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(controlActivity, R.color.colorPrimaryDark));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(appDialog, "$alertDialog");
                Intrinsics.checkNotNullParameter(controlActivity, "this$0");
                appDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(controlActivity, R.color.colorPrimaryDark));
                appDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(controlActivity, R.color.colorPrimaryDark));
                return;
            default:
                Intrinsics.checkNotNullParameter(appDialog, "$ab");
                Intrinsics.checkNotNullParameter(controlActivity, "this$0");
                // Only the positive button is touched here, so this branch also suits dialogs
                // built without a negative button.
                appDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(controlActivity, R.color.colorPrimaryDark));
                return;
        }
    }
}
