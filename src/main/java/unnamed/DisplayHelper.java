/*
 * Static one-line wrappers over Android platform setters: looking up a notification channel group
 * by a fixed id, enabling fallback-font line spacing on a StaticLayout builder, and choosing how a
 * window lays out around a display cutout.
 */
package unnamed;

import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.text.StaticLayout;
import android.view.WindowManager;

public abstract class DisplayHelper {
    public static NotificationChannelGroup getChannelGroup(NotificationManager manager) {
        // The group id is a fixed literal, so only a group created under that exact id is found.
        return manager.getNotificationChannelGroup("JIGUANG_CHANNEL_GROUP");
    }

    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    // 1 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    public static void setCutoutModeShortEdges(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = 1;
    }

    // 3 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    public static void setCutoutModeAlways(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = 3;
    }
}
