// Renamed library piece (a dagger-provided object created on demand).
package b6;

public class LazyObject {
}
