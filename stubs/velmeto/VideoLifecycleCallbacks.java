// Renamed GMA SDK piece (the IVideoLifecycleCallbacks binder interface).
package velmeto;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {
}
