// Stand-in for the Cast framework CastOptions: the receiver application id and the other options as given.
package session;

import java.util.List;

import handler.HandlerConfig;
import media.MediaOptions;

/**
 * Ten of the sixteen constructor arguments, stopReceiverOnEnd and resumeSavedSession among them,
 * are dropped here, while the Cast library's CastOptions keeps and exposes those settings.
 */
public class CastOptions {
    public static final Object DEFAULT_OPTION_VALUE = Boolean.FALSE;
    public static final Object DEFAULT_PRIMARY_OPTION = null;
    public static final Object DEFAULT_SECONDARY_OPTION = null;

    public final String applicationId;
    public final List<String> supportedNamespaces;
    public final HandlerConfig launchOptions;
    public final MediaOptions mediaOptions;
    public final double volumeDelta;
    public final boolean outputSwitcherEnabled;

    public CastOptions(String applicationId, List<String> supportedNamespaces, boolean stopReceiverOnEnd, HandlerConfig launchOptions,
                       boolean resumeSavedSession, MediaOptions mediaOptions, boolean volumeControl, double volumeDelta,
                       boolean ducking, boolean remoteToLocal, boolean sessionTransfer, List<?> additionalProviders,
                       boolean outputSwitcherEnabled, boolean castConnect, Object primary, Object secondary) {
        this.applicationId = applicationId;
        this.supportedNamespaces = supportedNamespaces;
        this.launchOptions = launchOptions;
        this.mediaOptions = mediaOptions;
        this.volumeDelta = volumeDelta;
        this.outputSwitcherEnabled = outputSwitcherEnabled;
    }
}
