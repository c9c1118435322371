// Renamed library piece (Cast LaunchOptions).
package handler;

public class HandlerConfig {
}
