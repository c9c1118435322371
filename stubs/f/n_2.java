// Renamed library piece (androidx.appcompat AlertDialog, also named app.dispatch.n_2; dispatch.AppDialog is the instance class): the real dialog.
package f;

import android.content.Context;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

public class n_2 extends AlertDialog {
    public ListView list;

    public n_2(Context context, int theme) { super(context, theme); }

    public Button l(int which) { return getButton(which); }

    @Override public ListView getListView() { return list != null ? list : super.getListView(); }
}
