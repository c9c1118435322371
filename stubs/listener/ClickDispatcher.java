// Renamed library piece (GMA SDK merged dialog click listener): kind 5 is the debug alert's "Learn More".
package listener;

import android.content.DialogInterface;

public class ClickDispatcher implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public int clicks;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        clicks++;
        dialog.dismiss();
    }
}
