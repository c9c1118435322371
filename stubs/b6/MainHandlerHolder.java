// Renamed library piece (holder of the shared singleton handed out by the dagger factories).
package b6;

public final class MainHandlerHolder {
    public static SharedState instance = new SharedState();
}
