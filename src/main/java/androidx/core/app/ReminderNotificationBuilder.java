package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * NotificationCompat.Builder with the builder state that its callers write directly: notification
 * is the notification being built (icon, flags), contentTitle/contentText the title and text,
 * contentIntent the tap intent, priority the priority. Lives in the library's package because it
 * reads the builder's notification.
 */
public class ReminderNotificationBuilder extends NotificationCompat.Builder {

    public final Notification notification;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int priority;

    public ReminderNotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        notification = mNotification;
    }

    /** The text cut to the length a notification keeps. */
    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** Sets or clears a Notification.FLAG_* bit. */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    /** The notification. */
    public Notification buildNotification() {
        setContentTitle(contentTitle);
        setContentText(contentText);
        setContentIntent(contentIntent);
        setPriority(priority);
        return build();
    }
}
