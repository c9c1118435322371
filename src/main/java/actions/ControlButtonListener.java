/*
 * Routes taps on the control screen's buttons to one of four behaviours chosen by an action code:
 * open an external player, save the downloaded file, offer subtitle download, or run a purchase
 * check. Saving and subtitles go through confirmation dialogs whose positive buttons are
 * ControlDialogListener instances, and each dialog's button colours are set by a
 * DialogColorListener when it shows. The save path and ControlDialogListener action 2 build the
 * same document-creation intent under request code 453.
 */
package actions;

import android.content.Intent;
import android.view.View;

import com.example.tvs2024.activities.ControlActivity;

import kotlinx.coroutines.Dispatchers;

import androidx.appcompat.app.AlertDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.itsasoftware.tvs.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import app.torrent.MTorrent;

public final class ControlButtonListener implements View.OnClickListener {
    public final int action;
    public final ControlActivity activity;

    public ControlButtonListener(ControlActivity controlActivity, int action) {
        this.action = action;
        this.activity = controlActivity;
    }

    /**
     * Every branch reads the same ControlActivity captured at construction, so one listener
     * instance is bound to one activity.
     */
    @Override
    public final void onClick(View view) {
        ControlActivity controlActivity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(controlActivity, "this$0");
                controlActivity.openWithExternalPlayer();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(controlActivity, "this$0");
                MTorrent mTorrent = controlActivity.torrent;
                // The partial-file warning appears only when a torrent exists and is below 99
                // percent. For example, 98.5 shows the dialog, while 99.0, 100, or a null torrent
                // open the save picker at once. With a null torrent the suggested title is null.
                if (mTorrent == null || !(mTorrent.percCompleted < 99.0d)) {
                    Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("*/*");
                    MTorrent mTorrent2 = controlActivity.torrent;
                    intent.putExtra("android.intent.extra.TITLE", mTorrent2 != null ? mTorrent2.name : null);
                    // Request code 453 must match the code used in ControlDialogListener action 2
                    // and whatever handles the activity result, or the saved location is not
                    // picked up.
                    controlActivity.startActivityForResult(intent, 453);
                    return;
                }
                // Download still incomplete: ask before saving the partial file
                AlertDialog.Builder appDialogBuilder = new AlertDialog.Builder(controlActivity, R.style.CustomAlertDialogTheme);
                appDialogBuilder.setTitle(controlActivity.getString(R.string.download));
                appDialogBuilder.setMessage(controlActivity.getString(R.string.the_download_is_not_completed_yet_are_you_sure_you_want_to_save_the_partial_file));
                // Saying yes runs ControlDialogListener action 2, which sends the same save intent
                // as the branch above. Cancel has no listener and only closes the dialog.
                appDialogBuilder.setPositiveButton(R.string.yes, new ControlDialogListener(controlActivity, 2));
                appDialogBuilder.setNegativeButton(R.string.cancel, null);
                AlertDialog alertDialog = appDialogBuilder.create();
                // The colour listener is attached before show() because the dialog's buttons exist
                // only once it is shown.
                alertDialog.setOnShowListener(new DialogColorListener(alertDialog, controlActivity, 2));
                alertDialog.show();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(controlActivity, "this$0");
                AlertDialog.Builder appDialogBuilder2 = new AlertDialog.Builder(controlActivity, R.style.CustomAlertDialogTheme);
                appDialogBuilder2.setTitle(controlActivity.getString(R.string.subtitles_download));
                appDialogBuilder2.setMessage(controlActivity.getString(R.string.you_can_download_subtitles_in_the_available_languages_do_you_want_to_download_subtitles));
                // Saying yes runs ControlDialogListener action 1, which hashes the media file and
                // starts the subtitle search.
                appDialogBuilder2.setPositiveButton(R.string.yes, new ControlDialogListener(controlActivity, 1));
                appDialogBuilder2.setNegativeButton(R.string.cancel, null);
                AlertDialog alertDialog2 = appDialogBuilder2.create();
                alertDialog2.setOnShowListener(new DialogColorListener(alertDialog2, controlActivity, 1));
                alertDialog2.show();
                return;
            default:
                Intrinsics.checkNotNullParameter(controlActivity, "this$0");
                // Any code other than 0 to 2 lands here and launches PurchaseCheckJob on the IO
                // dispatcher, tied to the activity's lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(controlActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PurchaseCheckJob(controlActivity, null));
                return;
        }
    }
}
