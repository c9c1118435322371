// Renamed library piece (GMA SDK link opener): opens the url in a browser.
package linking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class LinkHandler {
    public static void handleLink(Context context, String url, boolean newTask, boolean external) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
