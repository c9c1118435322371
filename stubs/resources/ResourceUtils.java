// Renamed library piece (androidx.core ContextCompat): hands on to the real class.
package resources;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public final class ResourceUtils {
    private ResourceUtils() {}

    public static void startServiceCompat(Context context, Intent intent) { ContextCompat.startForegroundService(context, intent); }
    public static int getColor(Context context, int id) { return ContextCompat.getColor(context, id); }
}
