// Renamed library piece (Firebase Analytics component that owns the logger).
package app.measurement;

public interface LoggerOwner {
    MeasurementLogger getLogger();
}
