// Renamed library piece (androidx NotificationCompat.Builder, with its fields set directly): build() hands them to the real builder.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class NotificationBuilder extends NotificationCompat.Builder {
    public PendingIntent contentIntent;
    public int color;
    public int visibility;
    public int progressMax;
    public int progress;
    public boolean indeterminate;
    public CharSequence title;
    public CharSequence text;
    public String category;
    public final Notification notification = new Notification();
    private int flags;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** Notification.FLAG_ONGOING_EVENT (2) or FLAG_ONLY_ALERT_ONCE (8). */
    public void setFlag(int flag) {
        flags |= flag;
    }

    @Override
    public Notification build() {
        setContentIntent(contentIntent).setColor(color).setVisibility(visibility)
                .setProgress(progressMax, progress, indeterminate).setContentTitle(title).setContentText(text)
                .setCategory(category).setSmallIcon(notification.icon)
                .setOngoing((flags & 2) != 0).setOnlyAlertOnce((flags & 8) != 0);
        return super.build();
    }
}
