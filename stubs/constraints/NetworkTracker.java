// Renamed library piece (androidx.work NetworkStateTracker, pre-N): keeps the last network state it read.
package constraints;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkTracker {
    public static final String TAG = "NetworkStateTracker";
    public final Context context;
    public Object state;

    public NetworkTracker(Context context) {
        this.context = context;
    }

    /**
     * This stub gives only a connected Boolean, unlike androidx.work's NetworkState, which also
     * carries metered and roaming flags.
     */
    @SuppressWarnings("deprecation")
    public Object readState() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void setState(Object state) {
        this.state = state;
    }
}
