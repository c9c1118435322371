// Stand-in for the torrent streaming library's ThreadUtils: runs listener callbacks on the main thread.
package threading;

import android.os.Handler;
import android.os.Looper;

public final class MainDispatcher {
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
