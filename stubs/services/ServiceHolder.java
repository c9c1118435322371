// Renamed library piece (datatransport dagger-held service instance).
package services;

public final class ServiceHolder {
    public static ServiceHolder instance = new ServiceHolder();
}
