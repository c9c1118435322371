// Renamed library piece (dagger Factory): creates its value.
package b6;

public interface Supplier {
    Object create();
}
