// Renamed library piece (a datatransport dagger-held constant instance).
package z3;

public final class ServiceConstants {
    public static final ServiceConstants instance = new ServiceConstants();
}
