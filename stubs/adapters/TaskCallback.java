// Renamed library piece (a no-op task completion listener).
package adapters;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCallback implements OnCompleteListener<Object> {
    public final int kind;

    public TaskCallback(int kind) { this.kind = kind; }

    @Override public void onComplete(Task<Object> task) {}
}
