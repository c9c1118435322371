// Renamed library piece (androidx.appcompat AlertDialog.Builder, another name): the same builder as dispatch.AppDialogBuilder.
package dispatch;

import android.content.Context;

public class DialogBuilder extends AppDialogBuilder {
    public DialogBuilder(Context context, int theme) { super(context, theme); }
}
