// Renamed library piece (androidx LocalBroadcastManager): hands on to the real class.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class LocalBroadcaster {
    public final LocalBroadcastManager manager;

    private LocalBroadcaster(LocalBroadcastManager manager) { this.manager = manager; }

    public static LocalBroadcaster get(Context context) { return new LocalBroadcaster(LocalBroadcastManager.getInstance(context)); }
    public static LocalBroadcaster getInstance(Context context) { return get(context); }

    public boolean send(Intent intent) { return manager.sendBroadcast(intent); }
    public boolean sendBroadcast(Intent intent) { return send(intent); }
    public void register(BroadcastReceiver receiver, IntentFilter filter) { manager.registerReceiver(receiver, filter); }
    public void unregister(BroadcastReceiver receiver) { manager.unregisterReceiver(receiver); }
}
