// Renamed library piece (androidx.work BroadcastReceiverConstraintTracker).
package constraints;

import android.content.Intent;

public abstract class BroadcastTracker {
    public abstract void onBroadcastReceive(Intent intent);
}
