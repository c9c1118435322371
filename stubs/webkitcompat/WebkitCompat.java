// Renamed library piece (androidx.webkit's SDK level check): the running API level.
package webkitcompat;

import android.os.Build;

public final class WebkitCompat {
    public static final int apiLevel = Build.VERSION.SDK_INT;
}
