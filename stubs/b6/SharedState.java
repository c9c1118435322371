// Renamed library piece (a dagger-held shared singleton).
package b6;

public class SharedState {
}
