// Renamed library piece (Cast internal completion handle): set() completes it with a value.
package app.callback;

public class CompletionHandle {
    public Object value;
    public boolean done;

    public void set(Object value) {
        this.value = value;
        done = true;
    }
}
