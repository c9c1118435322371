// Renamed library piece (Firebase Analytics logger, R8 member names): warning channel F, debug channel N, level check x.
package e6;

import android.util.Log;

public class j0_2 {
    public final Channel F = new Channel();
    public final Channel N = new Channel();

    public boolean x(int level) {
        return Log.isLoggable("FA", level);
    }

    public static class Channel {
        public void b(Object arg, String message) {
            Log.d("FA", message + ": " + arg);
        }

        public void c(String message) {
            Log.d("FA", message);
        }
    }
}
