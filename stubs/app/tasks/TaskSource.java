// Stand-in for the Play services TaskCompletionSource: holds the result once set.
package app.tasks;

public final class TaskSource {
    public Object result;
    public boolean complete;

    public void setResult(Object result) {
        this.result = result;
        complete = true;
    }
}
