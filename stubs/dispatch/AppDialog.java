// Renamed library piece (androidx.appcompat AlertDialog): the dialog every builder name creates; it is also an f.n_2.
package dispatch;

import android.content.Context;

public class AppDialog extends f.n_2 {
    public AppDialog(Context context, int theme) { super(context, theme); }
}
