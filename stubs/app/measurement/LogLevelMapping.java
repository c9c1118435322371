// Renamed library piece (R8 switch map of the measurement log levels): level - 1 to channel kind.
package app.measurement;

public final class LogLevelMapping {
    public static final int[] ordinals = {1, 2, 3, 4, 5};
}
