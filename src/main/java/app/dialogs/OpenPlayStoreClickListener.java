/*
 * Handles a button of OpenPlayStoreDialog. Type 0 opens the store app on a search built from the
 * comma-separated package list stored in preferences, and any other type only dismisses the
 * dialog.
 */
package app.dialogs;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

import org.itsasoftware.tvs.R;

/** OK (0) opens the store searching for the apps in "search_apps_packages" (comma-separated); cancel (1) dismisses. */
public final class OpenPlayStoreClickListener implements DialogInterface.OnClickListener {
    public final OpenPlayStoreDialog dialog;
    public final int type;

    public OpenPlayStoreClickListener(OpenPlayStoreDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        if (type != 0) {
            d.dismiss();
            return;
        }
        android.content.Context ctx = dialog.requireActivity();
        String packages = PreferenceManager.getDefaultSharedPreferences(ctx).getString("search_apps_packages", "");
        // Each comma, with any spaces around it, becomes an OR, so "a, b ,c" gives "pname:a OR
        // pname:b OR pname:c". An empty preference gives just "pname:".
        String query = "pname:" + packages.trim().replaceAll("\\s*,\\s*", " OR pname:");
        try {
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(query) + "&c=apps")));
        } catch (ActivityNotFoundException e) {
            // Without an app for the market scheme, startActivity throws, and a toast is shown
            // instead.
            Toast.makeText(ctx, R.string.play_store_missing_alert, Toast.LENGTH_LONG).show();
        }
    }
}
