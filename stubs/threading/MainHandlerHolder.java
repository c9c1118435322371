// Renamed library piece (GMA SDK main-thread handler holder).
package threading;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerHolder {
    public static Handler handler = new Handler(Looper.getMainLooper());
}
