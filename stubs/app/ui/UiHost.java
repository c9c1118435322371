// Renamed library piece (Cast framework internal UI host): keeps the last UI action it was given.
package app.ui;

import com.google.android.gms.internal.cast.r7_2;

public class UiHost {
    public r7_2 lastAction;

    public static void runAction(UiHost host, r7_2 action) {
        host.lastAction = action;
    }
}
