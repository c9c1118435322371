package stream;

/**
 * The when-mapping of StreamService.updateNotification: torrent state ordinal (UNKNOWN, RETRIEVING_META, STARTING,
 * STREAMING) to its case, 1 retrieving metadata, 2 buffering, 3 initializing, 0 none.
 */
public final class StateMappings {
    public static final int[] states = {0, 1, 2, 3};
}
