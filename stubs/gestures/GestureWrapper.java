// Renamed library piece (androidx GestureDetectorCompat): hands on to the real GestureDetector.
package gestures;

import android.content.Context;
import android.view.GestureDetector;

public class GestureWrapper {
    public final Object detector;

    public GestureWrapper(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }
}
