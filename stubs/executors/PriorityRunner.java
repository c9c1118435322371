// Renamed library piece (Firebase CustomThreadFactory): the priority and thread policy of its threads.
package executors;

import android.os.StrictMode;

public class PriorityRunner {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
