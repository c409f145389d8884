/*
 * Static helpers that call newer Android platform APIs directly: package info flags, vibration
 * attributes, boring text measurement and layout creation, casts to accessibility and back
 * callback types, an editor bounds builder, and back callback registration.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.VibrationAttributes;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformApiCompat {
    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(4096L);
    }

    public static VibrationAttributes createTouchAttributes() {
        return VibrationAttributes.createForUsage(18);
    }

    public static BoringLayout.Metrics measureBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passing null metrics makes isBoring allocate a new Metrics; the result is null when the
        // text cannot be laid out as a single boring line. The true argument turns on fallback
        // line spacing.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int n, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean bl, TextUtils.TruncateAt truncateAt, int n2) {
        // Spacing multiplier 1.0 and extra spacing 0.0 leave line height unchanged; n is the outer
        // width, n2 the ellipsized width, and fallback line spacing is on.
        return new BoringLayout(charSequence, textPaint, n, alignment, 1.0f, 0.0f, metrics, bl, truncateAt, n2, true);
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener asServicesStateChangeListener(Object object) {
        // The cast throws ClassCastException if the object does not implement the listener
        // interface.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener)object;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object object) {
        // The cast throws ClassCastException if the object is not an OnBackInvokedCallback.
        return (OnBackInvokedCallback)object;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackInvokeListener backInvokeListener) {
        // The listener is registered with priority 1000000; the dispatcher sends back events to
        // higher-priority callbacks first.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backInvokeListener);
    }
}
