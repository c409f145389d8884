/*
 * Builds a notification action from a title and a PendingIntent, using a fixed drawable as its
 * icon. Extras start as an empty Bundle, authentication is required, and generated replies are
 * allowed. Most of the constructor's work goes into finding the icon's type. When the wrapper
 * reports -1, the type is read from the wrapped object, and the icon int is filled only if the
 * final type is 2.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.obvato.timelandapp.R;

import java.lang.reflect.InvocationTargetException;

public final class NotificationAction {
    public boolean allowGeneratedReplies;
    public final boolean mAuthenticationRequired;
    public final Bundle mExtras;
    public IconCompat mIcon;
    /**
     * Stays 0 unless the resolved icon type is 2.
     */
    public int icon;
    public final PendingIntent mIntent;
    public final CharSequence mTitle;

    public NotificationAction(String str, PendingIntent pendingIntent) {
        IconCompat iconCompat = IconCompat.a(R.drawable.common_full_open_on_phone);
        Bundle bundle = new Bundle();
        this.allowGeneratedReplies = true;
        this.mIcon = iconCompat;
        if (iconCompat != null) {
            int type = iconCompat.a;
            if (type == -1) {
                // Type not known to the wrapper: ask the wrapped platform icon
                Object platformIcon = iconCompat.b;
                // From API 28 IconTypeResolver is asked directly; older releases go through
                // reflection instead.
                if (Build.VERSION.SDK_INT >= 28) {
                    type = IconTypeResolver.typeOf(platformIcon);
                } else {
                    try {
                        // Looks up and calls a no-argument getType method by reflection. Any of
                        // the three failures is logged and leaves the type at -1, so icon is not
                        // set.
                        type = (Integer) platformIcon.getClass().getMethod("getType", null).invoke(platformIcon, null);
                    } catch (IllegalAccessException e) {
                        Log.e("IconCompat", "Unable to get icon type " + platformIcon, e);
                        type = -1;
                    } catch (InvocationTargetException e) {
                        Log.e("IconCompat", "Unable to get icon type " + platformIcon, e);
                        type = -1;
                    } catch (NoSuchMethodException e) {
                        Log.e("IconCompat", "Unable to get icon type " + platformIcon, e);
                        type = -1;
                    }
                }
            }
            if (type == 2) {
                this.icon = iconCompat.b();
            }
        }
        // The title goes through NotificationBuilder.toTitle instead of being stored as given.
        this.mTitle = NotificationBuilder.toTitle(str);
        this.mIntent = pendingIntent;
        this.mExtras = bundle;
        this.mAuthenticationRequired = true;
        this.allowGeneratedReplies = true;
    }
}
