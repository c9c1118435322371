/*
 * Dispatches taps on the main screen's buttons by action code. Codes 0 and 2 show dialog
 * fragments, code 1 opens the system document picker, code 3 opens settings, and any other code
 * opens history.
 */
package actions;

import android.content.Intent;
import android.view.View;

import com.example.tvs2024.activities.HistoryActivity;
import com.example.tvs2024.activities.MainActivity;
import com.example.tvs2024.activities.SettingsActivity;

import app.dialogs.InputUrlDialog;
import app.dialogs.OpenPlayStoreDialog;

import kotlin.jvm.internal.Intrinsics;

public final class MainButtonListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainButtonListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The fragment tags let the fragment manager find an already-showing dialog under
                // that name.
                new OpenPlayStoreDialog().show(mainActivity.getSupportFragmentManager(), "search_torrent_apps");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                // The MIME type limits the picker to torrent files. Request code 1 must match the
                // code the main activity checks for in its activity result.
                intent.setType("application/x-bittorrent");
                mainActivity.startActivityForResult(intent, 1);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                new InputUrlDialog().show(mainActivity.getSupportFragmentManager(), "input");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, SettingsActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, HistoryActivity.class));
                return;
        }
    }
}
