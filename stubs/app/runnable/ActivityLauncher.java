// Renamed library piece (GMA SDK activity launcher): starts the intents of ad clicks.
package app.runnable;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ActivityLauncher {
    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /** Opens the uri; 5 is the SDK's "opened" code. */
    public static int launchUri(Context context, Uri uri) {
        launch(context, new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return 5;
    }

    public static void startActivity(Context context, Intent intent) {
        launch(context, intent);
    }

    public static void launchExternal(Context context, Intent intent) {
        launch(context, intent);
    }
}
