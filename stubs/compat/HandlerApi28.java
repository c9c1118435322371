// Renamed library piece (androidx.core HandlerCompat.Api28Impl): hands on to Handler.createAsync.
package compat;

import android.os.Handler;
import android.os.Looper;

public final class HandlerApi28 {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
