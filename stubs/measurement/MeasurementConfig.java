// Stand-in for the Firebase Analytics config: client side, with the flags turned on in enabled.
package measurement;

import java.util.HashSet;
import java.util.Set;

public class MeasurementConfig {
    public boolean serviceSide;
    public final Set<Object> enabled = new HashSet<>();

    public boolean isServiceSide() {
        return serviceSide;
    }

    public boolean isEnabled(String appId, Object flag) {
        return enabled.contains(flag);
    }
}
