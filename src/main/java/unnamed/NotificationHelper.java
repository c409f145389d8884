/*
 * Looks up the NotificationManager once at construction through
 * Context.getSystemService("notification") and keeps it in a final field.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {
    public final NotificationManager notificationManager;
    static {
        new HashSet<>();
    }
    public NotificationHelper(Context context) {
        this.notificationManager = (NotificationManager)context.getSystemService("notification");
    }
}
