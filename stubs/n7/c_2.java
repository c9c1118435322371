// Renamed library piece (Crashlytics analytics event receiver).
package n7;

import android.os.Bundle;

public interface c_2 {
    void e(Bundle bundle);
}
