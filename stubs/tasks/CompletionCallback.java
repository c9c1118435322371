// Renamed library piece (gms tasks OnCompleteListener, as app.server.ReviewFlowListener names it).
package tasks;

public interface CompletionCallback {
    void onComplete(Operation task);
}
