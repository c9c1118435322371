// Renamed Crashlytics piece (analytics event logger).
package v7;

public interface b_2 {
}
