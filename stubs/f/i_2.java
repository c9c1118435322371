// Renamed library piece (androidx.appcompat AlertController.AlertParams): the builder's parameters, read by AppDialogBuilder.create().
package f;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class i_2 {
    public final Context a;
    public CharSequence title, message, positiveText;
    public View view;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public CharSequence k;
    public DialogInterface.OnClickListener l;
    public boolean m = true;
    public DialogInterface.OnCancelListener n;
    public CharSequence[] p;
    public DialogInterface.OnClickListener r;
    public boolean v;
    public int w = -1;

    public i_2(Context context) { a = context; }
}
