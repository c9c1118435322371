// Renamed library piece (gms tasks OnCompleteListener).
package tasks;

public interface CompletionListener {
    void onRequestComplete(Task task);
}
