// Renamed library piece (a holder of the measurement lifecycle service).
package velmeto;

public class ServiceHolder {
    public Object service;
}
