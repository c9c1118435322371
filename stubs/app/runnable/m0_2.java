// Stand-in for the GMA SDK's activity/intent util (renamed): p starts an activity.
package app.runnable;

import android.content.Context;
import android.content.Intent;

public class m0_2 {
    public void p(Context context, Intent intent) { context.startActivity(intent); }
}
