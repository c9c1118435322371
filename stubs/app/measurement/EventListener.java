// Renamed library piece (Firebase Analytics OnEventListener).
package app.measurement;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String origin, String name, Bundle params);
}
