// Renamed library piece (Cast NotificationOptions): the notification actions and the activity it opens.
package media;

import java.util.List;

public class NotificationOptions {
    public final List<String> actions;
    public final int[] compatActionIndices;
    public final String targetActivityClassName;

    public NotificationOptions(List<String> actions, int[] compatActionIndices, String targetActivityClassName) {
        this.actions = actions;
        this.compatActionIndices = compatActionIndices;
        this.targetActivityClassName = targetActivityClassName;
    }
}
