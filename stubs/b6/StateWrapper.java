// Renamed library piece (a dagger-provided wrapper of the shared singleton).
package b6;

public class StateWrapper {
    public final SharedState state;

    public StateWrapper(SharedState state) {
        this.state = state;
    }
}
