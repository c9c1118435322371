/*
 * Runs the positive-button action of the control screen's dialogs, chosen by an integer code.
 * Action 1 builds a SubtitleSearch from the media file's hash and stores it on the activity as
 * subtitleLoader, which ActionDialogListener action 0 later reads. Action 2 sends the
 * document-creation save intent, actions 3 and 4 both open the store page through AdsHelper, and
 * action 5 searches the store. Any other code dismisses the dialog and finishes the activity.
 */
package actions;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.MultiRunnable;

import app.data.AdsHelper;

import com.example.tvs2024.activities.ControlActivity;


import hashing.FileHasher;

import java.io.File;

import org.itsasoftware.tvs.R;

import kotlin.jvm.internal.Intrinsics;

import app.subtitles.SubtitleSearch;

import app.torrent.MTorrent;

public final class ControlDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ControlActivity activity;

    public ControlDialogListener(ControlActivity controlActivity, int action) {
        this.action = action;
        this.activity = controlActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ControlActivity controlActivity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(controlActivity, "this$0");
                controlActivity.onConfirmDialog();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(controlActivity, "this$0");
                MTorrent mTorrent = controlActivity.torrent;
                // Action 1 requires a loaded torrent; a null torrent makes this check throw before
                // any hashing starts.
                Intrinsics.checkNotNull(mTorrent);
                File file = new File(mTorrent.mediaFilePathInInternalStorage);
                // The hash is computed on the calling thread. Only the search's work runs on the
                // new thread.
                String computeHash = FileHasher.computeHash(file);
                Intrinsics.checkNotNullExpressionValue(computeHash, "computeHash(...)");
                HashCallback hashCallback = new HashCallback(controlActivity, 0);
                // The search is stored on the activity before its thread starts, so a later dialog
                // callback can always find it through subtitleLoader.
                SubtitleSearch subtitleSearch = controlActivity.subtitleLoader = new SubtitleSearch(computeHash, hashCallback, controlActivity);
                // The search runs on a new plain thread, not a coroutine, so it is not cancelled
                // when the activity goes away.
                new Thread(new MultiRunnable(12, subtitleSearch)).start();
                controlActivity.showLoadingDialog();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(controlActivity, "this$0");
                Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                MTorrent mTorrent2 = controlActivity.torrent;
                intent.putExtra("android.intent.extra.TITLE", mTorrent2 != null ? mTorrent2.name : null);
                // This matches ControlButtonListener's save intent exactly, including request code
                // 453 and a null title when no torrent is loaded.
                controlActivity.startActivityForResult(intent, 453);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(controlActivity, "this$0");
                AdsHelper.openVlcInStore(controlActivity);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(controlActivity, "this$0");
                AdsHelper.openVlcInStore(controlActivity);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(controlActivity, "this$0");
                // The store URI needs an app that handles it. Without one, the exception is caught
                // and a long toast is shown instead.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=video player"));
                try {
                    controlActivity.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(controlActivity, R.string.play_store_missing_alert, Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(controlActivity, "this$0");
                // The dialog is dismissed before finish() so the activity does not close with the
                // dialog window still attached.
                dialogInterface.dismiss();
                controlActivity.finish();
                return;
        }
    }
}
