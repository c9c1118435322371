// Stand-in for the GMA RequestConfiguration.
package settings;

public class AdConfig {
}
