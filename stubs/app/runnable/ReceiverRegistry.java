// Renamed library piece (a shared receiver registry, the ads SDK's): receivers with their filters.
package app.runnable;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

public class ReceiverRegistry {
    public final Map<BroadcastReceiver, IntentFilter> receivers = new HashMap<>();
}
