// Renamed library piece (Cast NotificationOptions.Builder).
package media;

import java.util.Arrays;
import java.util.List;

public class NotificationOptionsBuilder {
    public List<String> actions = Arrays.asList("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK", "com.google.android.gms.cast.framework.action.STOP_CASTING");
    public int[] compatActionIndices = {0, 1};
    public String targetActivityClassName;

    public NotificationOptions build() {
        return new NotificationOptions(actions, compatActionIndices, targetActivityClassName);
    }
}
