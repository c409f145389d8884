package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * NotificationCompat.Builder with the builder state that its callers write directly: D is the
 * notification being built (icon, flags), e/f the title and text, g the tap intent, j the
 * priority. Lives in the library's package because it reads the builder's notification.
 */
public class w_2 extends NotificationCompat.Builder {

    public final Notification D;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int j;

    public w_2(Context context, String channelId) {
        super(context, channelId);
        D = mNotification;
    }

    /** The text cut to the length a notification keeps. */
    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** Sets or clears a Notification.FLAG_* bit. */
    public void c(int mask, boolean value) {
        if (value) {
            D.flags |= mask;
        } else {
            D.flags &= ~mask;
        }
    }

    /** The notification. */
    public Notification a() {
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        setPriority(j);
        return build();
    }
}
