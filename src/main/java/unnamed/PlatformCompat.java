/*
 * Static helpers that each pass their argument to one Android framework call and return the
 * result, covering handlers, text classification, display cutouts, icons, package versions, text
 * layout, notifications and menu shortcuts. The class is abstract and holds no state. Most methods
 * are a single delegation. The text classification helper also maps a widget kind to a type string
 * first.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.text.style.TypefaceSpan;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class PlatformCompat {
    /**
     * Handler.createAsync gives a handler whose messages are asynchronous, so synchronization
     * barriers on the looper do not hold them back.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Same call as createAsyncHandler, kept as a second entry point.
     */
    public static Handler createAsyncHandlerAlt(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Maps the widget kind by ordinal: 0 gives "edittext", 1 gives "textview", and any other
     * ordinal goes to ErrorReporter.unreachable and returns null. The session context uses the
     * caller's package name.
     */
    public static TextClassifier createTextClassificationSession(Context context, WidgetType widgetType) {
        TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
        int ordinal = widgetType.ordinal();
        String type = "textview";
        if (ordinal != 0) {
            if (ordinal != 1) {
                ErrorReporter.unreachable();
                return null;
            }
        } else {
            type = "edittext";
        }
        String packageName = context.getPackageName();
        TextClassificationContext.Builder builder = new TextClassificationContext.Builder(packageName, type);
        TextClassificationContext classificationContext = builder.build();
        return textClassificationManager.createTextClassificationSession(classificationContext);
    }

    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

    public static List getCutoutBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    public static String[] getDigitStringArray(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    /**
     * getLongVersionCode returns the full long code, which also carries versionCodeMajor in its
     * upper 32 bits, unlike the int versionCode.
     */
    public static long getVersionCodeLong(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    /**
     * The returned executor runs tasks on the main thread of the context's application.
     */
    public static Executor getMainThreadExecutor(Context context) {
        return context.getMainExecutor();
    }

    /**
     * The icon helpers take Object and cast it to Icon, so any other type fails with
     * ClassCastException.
     */
    public static int getIconResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static String getIconResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static int getCutoutSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getCutoutSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getCutoutSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getCutoutSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static PrecomputedText.Params getPrecomputedParams(CompatTextView textView) {
        return textView.getTextMetricsParams();
    }

    public static int getIconType(Object icon) {
        return ((Icon) icon).getType();
    }

    public static Uri getIconUri(Object icon) {
        return ((Icon) icon).getUri();
    }

    public static boolean isLocationEnabledCompat(LocationManager locationManager) {
        return locationManager.isLocationEnabled();
    }

    /**
     * The fixed "retry_token" tags the posted message, so removeCallbacksAndMessages with the same
     * token can cancel it. The result is false when the looper is exiting.
     */
    public static boolean postRetryDelayed(Handler handler, RetryTask retryTask, long delayMillis) {
        return handler.postDelayed(retryTask, "retry_token", delayMillis);
    }

    /**
     * Sets the distance, in pixels, from the top of the view to the first line's baseline.
     */
    public static void setFirstBaselineHeight(TextView textView, int height) {
        textView.setFirstBaselineToTopHeight(height);
    }

    /**
     * 0 is the framework's value for no semantic action.
     */
    public static void setDefaultSemanticAction(Notification.Action.Builder builder) {
        builder.setSemanticAction(0);
    }

    /**
     * Returns whether menu items should show their shortcuts while a hardware keyboard is
     * attached.
     */
    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
