// Renamed library piece (Firebase Analytics event interceptor).
package e6;

import android.os.Bundle;

public interface t3_2 {
    void b(String appId, String name, Bundle params);
}
