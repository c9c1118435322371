// Renamed library piece (GMA SDK holder of the global request configuration).
package callbacks;

import settings.AdConfig;

public final class ConfigHolder {
    public static AdConfig config = new AdConfig();
}
