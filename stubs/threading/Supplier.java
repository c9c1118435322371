// Renamed library piece (dagger provider of the main handler).
package threading;

public interface Supplier {
    Object getMainHandler();
}
