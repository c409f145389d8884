/*
 * Collects a notification's fields in public members and a scratch Notification. build then copies
 * the icon, timestamp, title, text and tap intent into a NotificationCompat.Builder for the stored
 * channel, and ORs the collected flags onto the result. Callers set the fields, call addFlag as
 * needed, then call build; each call to build returns a new Notification.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * androidx's NotificationCompat.Builder as the app's services fill it: the icon on the notification,
 * title, text and tap intent set as fields, flags added, then build().
 */
public final class NotificationBuilder {
    /** NotificationCompat's cap on a notification's texts. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    /**
     * Holds only icon, when and flags for build to read; this object itself is never returned.
     */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The time is stamped here and passed to setWhen, so the notification shows when this
        // builder was made, not when build ran.
        this.notification.when = System.currentTimeMillis();
    }

    /**
     * Text longer than 5120 characters is cut to its first 5120, so 6000 characters become 5120;
     * null and shorter text come back as they are.
     */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return limitLength(text);
    }

    public final void addFlag(int flag) {
        // Flags build up by OR, so adding the same flag twice changes nothing, and nothing here
        // clears a flag.
        this.notification.flags |= flag;
    }

    public final void addFlags(int flag) {
        addFlag(flag);
    }

    public final Notification build() {
        Notification built = new NotificationCompat.Builder(this.context, this.channelId)
                .setSmallIcon(this.notification.icon)
                .setWhen(this.notification.when)
                .setContentTitle(this.contentTitle)
                .setContentText(this.contentText)
                .setContentIntent(this.contentIntent)
                .build();
        // The OR keeps the flags NotificationCompat set itself and adds the ones collected through
        // addFlag.
        built.flags |= this.notification.flags;
        return built;
    }
}
