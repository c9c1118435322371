// Renamed library piece (Cast CastMediaOptions): media intent receiver, expanded controller, images, notification.
package media;

public class MediaOptions {
    public final String mediaIntentReceiverClassName;
    public final String expandedControllerActivityClassName;
    public final ImageConfig imagePicker;
    public final NotificationOptions notificationOptions;
    public final boolean disableRemoteControlNotification;
    public final boolean mediaSessionEnabled;

    public MediaOptions(String mediaIntentReceiverClassName, String expandedControllerActivityClassName, ImageConfig imagePicker,
                        NotificationOptions notificationOptions, boolean disableRemoteControlNotification, boolean mediaSessionEnabled) {
        this.mediaIntentReceiverClassName = mediaIntentReceiverClassName;
        this.expandedControllerActivityClassName = expandedControllerActivityClassName;
        this.imagePicker = imagePicker;
        this.notificationOptions = notificationOptions;
        this.disableRemoteControlNotification = disableRemoteControlNotification;
        this.mediaSessionEnabled = mediaSessionEnabled;
    }
}
