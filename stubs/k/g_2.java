// Renamed library piece (Firebase Analytics deferred event log task).
package k;

import android.os.Bundle;

public class g_2 implements Runnable {
    public final Object owner;
    public final String appId;
    public final String name;
    public final Bundle params;
    public final int kind;

    public g_2(Object owner, String appId, String name, Bundle params, int kind) {
        this.owner = owner;
        this.appId = appId;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    /**
     * Does nothing here; the library task logs the event.
     */
    @Override
    public void run() {
    }
}
