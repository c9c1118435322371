// Renamed library piece (Cast MediaMetadata): its values bundle and the key type check.
package app.handler;

import android.os.Bundle;

public class m_2 {
    public final Bundle b = new Bundle();

    public static void l(int type, String key) {
    }
}
