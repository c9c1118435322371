// Renamed library piece (gms tasks Task): hands on to a real com.google.android.gms.tasks.Task.
package tasks;

import com.google.android.gms.tasks.Task;

public class OperationImpl extends Operation {
    public final Task<?> task;

    public OperationImpl(Task<?> task) { this.task = task; }

    @Override public boolean isSuccessful() { return task.isSuccessful(); }

    @Override public Object getResult() { return task.getResult(); }

    public OperationImpl addCompletionListener(CompletionCallback listener) {
        task.addOnCompleteListener(done -> listener.onComplete(this));
        return this;
    }
}
