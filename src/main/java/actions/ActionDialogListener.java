/*
 * Handles a button press in a dialog by running one of several unrelated actions, chosen by the
 * integer code fixed at construction. The untyped payload and extra fields carry whatever objects
 * that action needs and are cast inside onClick. Action 0 either starts casting or starts a
 * subtitle task from a result list, and action 1 opens a player chooser. Action 2 sends stop
 * requests to listeners and to StreamService, replaces the main screen's progress dialog, and
 * launches SplashRedirectJob on the IO dispatcher.
 */
package actions;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.tvs2024.StreamService;
import com.example.tvs2024.activities.ControlActivity;
import com.example.tvs2024.activities.MainActivity;

import kotlinx.coroutines.Dispatchers;

import app.dialogs.MobileConnectionDialog;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.itsasoftware.tvs.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

import app.subtitles.SubtitleTask;
import app.subtitles.SubtitleSearch;

/**
 * Each action code expects fixed types: 0 takes a List payload and a ControlActivity extra, 1 an
 * Intent and a ControlActivity, 2 a MainActivity and a String url, and any other code a
 * MobileConnectionDialog and a String. Passing other types throws ClassCastException when the
 * button is pressed, not when the listener is built.
 */
public final class ActionDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object payload;
    public final Object extra;

    /**
     * The parameter order (payload, action, extra) differs from the field order, so callers must
     * put the code second.
     */
    public ActionDialogListener(Object payload, int action, Object extra) {
        this.action = action;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                List list = (List) this.payload;
                ControlActivity controlActivity = (ControlActivity) this.extra;
                Intrinsics.checkNotNullParameter(controlActivity, "this$0");
                // A null or empty list skips subtitles entirely: for example, a list of size 0
                // goes straight to startServerAndCast(false) and no loading dialog appears.
                if (list == null || list.size() <= 0) {
                    controlActivity.startServerAndCast(false);
                    return;
                }
                SubtitleSearch subtitleSearch = controlActivity.subtitleLoader;
                // Requires the search that ControlDialogListener action 1 stored; this check
                // fails when it was never set.
                Intrinsics.checkNotNull(subtitleSearch);
                // The list is passed to the task wrapped in a one-element array, and the loading
                // dialog is shown only after the task has been started.
                new SubtitleTask(subtitleSearch, 1).execute(new List[]{list});
                controlActivity.showLoadingDialog();
                return;
            case 1:
                Intent intent = (Intent) this.payload;
                ControlActivity controlActivity2 = (ControlActivity) this.extra;
                Intrinsics.checkNotNullParameter(intent, "$vlcIntent");
                Intrinsics.checkNotNullParameter(controlActivity2, "this$0");
                try {
                    // The chooser makes the user pick a player on every press. If no activity can
                    // take the intent, the exception is printed and the dialog click does nothing
                    // else.
                    controlActivity2.startActivity(Intent.createChooser(intent, controlActivity2.getString(R.string.choose_player)));
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                MainActivity mainActivity = (MainActivity) this.payload;
                String url = (String) this.extra;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                // Both the local broadcast and the StreamService intent carry the same boolean
                // extra "stop" set to true. The broadcast goes out before the service is started.
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(mainActivity);
                Intent intent2 = new Intent("torrent.stream.my.stream.MAIN_ACTIVITY_ACTION");
                intent2.putExtra("stop", true);
                localBroadcastManager.sendBroadcast(intent2);
                Intent intent3 = new Intent(mainActivity, StreamService.class);
                intent3.putExtra("stop", true);
                // ContextCompat picks startForegroundService or plain startService by API level,
                // and the application context is used rather than the activity.
                ContextCompat.startForegroundService(mainActivity.getApplicationContext(), intent3);
                Dialog dialog = mainActivity.progressDialog;
                // Any earlier progress dialog is dismissed before the field is overwritten;
                // otherwise it would stay on screen with no reference left to close it.
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = mainActivity.progressDialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                }
                // A failure while creating or showing the new dialog is only printed, so the
                // redirect job below is launched either way.
                try {
                    ProgressDialog progressDialog = new ProgressDialog(mainActivity);
                    mainActivity.progressDialog = progressDialog;
                    progressDialog.setMessage(mainActivity.getString(R.string.loading));
                    Dialog dialog4 = mainActivity.progressDialog;
                    Intrinsics.checkNotNull(dialog4);
                    dialog4.setCancelable(true);
                    Dialog dialog5 = mainActivity.progressDialog;
                    Intrinsics.checkNotNull(dialog5);
                    dialog5.show();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // The job runs on the IO dispatcher within the activity's lifecycle scope, so it
                // is cancelled if the activity is destroyed first. Null is passed as its
                // continuation.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SplashRedirectJob(mainActivity, url, null));
                return;
            default:
                MobileConnectionDialog mobileConnectionDialog = (MobileConnectionDialog) this.payload;
                String source = (String) this.extra;
                ((MainActivity) mobileConnectionDialog.listener).getClass();
                Intrinsics.checkNotNullParameter(source, "source");
                return;
        }
    }
}
