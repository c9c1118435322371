// Renamed GMA SDK piece (shared ad helper object).
package adutil;

public final class SharedUtils {
}
