// Renamed library piece (Cast image loaded listener).
package e5;

import android.graphics.Bitmap;

public interface a_2 {
    void o(Bitmap bitmap);
}
