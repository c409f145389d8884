/*
 * Thin static wrappers over Android platform calls: promoting WatchSyncService to a foreground
 * service, filling a WindowInsets.Builder one inset kind at a time, and sizing a RenderNode.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

import com.obvato.android.watch.WatchSyncService;

public abstract class WindowInsetsHelper2 {

    public static final void startForegroundNotification(WatchSyncService service, Notification notification) {
        // Passes 7301 as the notification id, which later updates to the same notification must
        // reuse, and 16 as the foreground service type flags.
        service.startForeground(7301, notification, 16);
    }

    public static final WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static final void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static final void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static final void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static final void applyMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static final void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static final WindowInsets.Builder createInsetsBuilder(WindowInsets source) {
        // The builder starts from source's inset values, so only the kinds set afterwards change.
        return new WindowInsets.Builder(source);
    }

    public static final void setNodePosition(RenderNode node, int width, int height) {
        // Left and top are fixed at 0, so width and height become the right and bottom edges.
        node.setPosition(0, 0, width, height);
    }
}
