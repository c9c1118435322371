// Renamed library piece (androidx.core ActivityRecreator posted steps): 2 records the token being recreated, 3 removes the callbacks.
package tasks;

import android.app.Application;

import recreation.RecreationCallbacks;

public class PostedTask implements Runnable {
    final Object first, second;
    final int kind;

    public PostedTask(RecreationCallbacks callbacks, Object token, int kind) {
        this.first = callbacks;
        this.second = token;
        this.kind = kind;
    }

    public PostedTask(Application application, RecreationCallbacks callbacks, int kind) {
        this.first = application;
        this.second = callbacks;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) ((RecreationCallbacks) first).token = second;
        else ((Application) first).unregisterActivityLifecycleCallbacks((RecreationCallbacks) second);
    }
}
