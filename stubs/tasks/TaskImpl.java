// Renamed library piece (gms tasks Task implementation): a completed task.
package tasks;

public class TaskImpl extends Task {
    public Object result;
    public Exception exception;
    public boolean canceled;

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public Object getResult() {
        return result;
    }
}
