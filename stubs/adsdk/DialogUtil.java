// Renamed GMA SDK piece (dialog helper): builds the SDK's alert dialogs.
package adsdk;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtil {
    public AlertDialog.Builder createDialogBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }
}
