package com.google.android.gms.internal.ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** R8 API outlines for MyApp's notification channel (API 26+), the channel StreamService posts to. */
public final class NotificationChannels {
    private NotificationChannels() {}

    // Outlined class check; nothing to prepare before the channel is built.
    public static void prepare() {}

    public static NotificationChannel createStreamingChannel() {
        return new NotificationChannel("streaming_service_channel", "Streaming", NotificationManager.IMPORTANCE_LOW);
    }
}
