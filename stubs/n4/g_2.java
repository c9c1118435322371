// Stand-in for the GMA SDK's debug-menu holder (renamed): its context.
package n4;

import android.content.Context;

public class g_2 {
    public Context a;
}
