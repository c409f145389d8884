/*
 * Computes a landscape preview size from the largest display. It corrects implausibly small
 * readings, caps the area at 1920x1080 and lets an extra-cropping quirk raise the result. The
 * display list and the computed size are each cached once under a shared lock, and getPreviewSize
 * is the entry point that fills the size cache. A display listener is registered on the main
 * looper at construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class PreviewSizeResolver {
    public static volatile PreviewSizeResolver instance = null;
    public final DisplayManager displayManager;
    public final CropQuirkHolder cropQuirkHolder = new CropQuirkHolder(0);
    public final ServiceHolder smallDisplayQuirkHolder = new ServiceHolder(17);
    /**
     * Guards both caches; calculatePreviewSize runs while holding this lock and takes it again
     * through getMaxSizeDisplay, which works because Java monitors are reentrant.
     */
    public final Object lock = new Object();
    /**
     * Filled on first use and then reused, so displays added later are not seen unless this field
     * is cleared.
     */
    public volatile Display[] displays;
    public volatile Size previewSize;
    /**
     * Area cap: any computed size with a larger area is replaced by exactly this size.
     */
    public static final Size MAX_SIZE = new Size(1920, 1080);
    /**
     * Area threshold: a display reporting less than 320x240, or 76,800 pixels, is treated as
     * misreported.
     */
    public static final Size MIN_DISPLAY_SIZE = new Size(320, 240);
    /**
     * Used when a small reading has no device-specific size.
     */
    public static final Size FALLBACK_SIZE = new Size(640, 480);
    public static final DisplayInsets displayInsets = new DisplayInsets(22);

    public PreviewSizeResolver(Context context) {
        DisplayListenerAdapter listener = new DisplayListenerAdapter(0, this);
        Object systemService = context.getSystemService("display");
        // Fails with a NullPointerException if the display service is unavailable.
        systemService.getClass();
        DisplayManager displayManager = (DisplayManager) systemService;
        displayManager.registerDisplayListener(listener, new Handler(Looper.getMainLooper()));
        this.displayManager = displayManager;
    }

    /**
     * Example: a 1080x2400 portrait display passes the small check and is swapped to 2400x1080;
     * because 2,592,000 exceeds 2,073,600, it then becomes 1920x1080. A 720x1600 display becomes
     * 1600x720 and is kept.
     */
    public final Size calculatePreviewSize() {
        Size quirkSize;
        Point point = new Point();
        getMaxSizeDisplay(false).getRealSize(point);
        Size size = new Size(point.x, point.y);
        // Implausibly small reported sizes are replaced by a known or fallback size.
        if (SizeUtils.area(size) < SizeUtils.area(MIN_DISPLAY_SIZE)) {
            // Looks up the device model, upper-cased with the root locale, in the quirk's size
            // table.
            if ((SmallDisplaySizeQuirk) this.smallDisplayQuirkHolder.quirk != null) {
                Map map = SmallDisplaySizeQuirk.a;
                String str = Build.MODEL;
                str.getClass();
                String upperCase = str.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                Object found = map.get(upperCase);
                found.getClass();
                quirkSize = (Size) found;
            } else {
                quirkSize = null;
            }
            size = quirkSize == null ? FALLBACK_SIZE : quirkSize;
        }
        // Swaps to landscape so the width is never less than the height.
        if (size.getHeight() > size.getWidth()) {
            size = new Size(size.getHeight(), size.getWidth());
        }
        if (SizeUtils.area(MAX_SIZE) < SizeUtils.area(size)) {
            size = MAX_SIZE;
        }
        CropQuirkHolder cropQuirkHolder = this.cropQuirkHolder;
        cropQuirkHolder.getClass();
        if (cropQuirkHolder.quirk != null) {
            // A quirk size is returned only when its area exceeds the result so far, and then as
            // is, without the landscape swap or the area cap.
            Size cropSize = ExtraCroppingQuirk.b(ImageUsage.PRIV);
            if (cropSize != null && cropSize.getWidth() * cropSize.getHeight() > size.getWidth() * size.getHeight()) {
                return cropSize;
            }
        }
        return size;
    }

    /**
     * State 1 is Display.STATE_OFF. Example: with a 1920x1080 display that is on and a 2560x1440
     * display that is off, passing false yields the off one and passing true yields the on one.
     * Ties keep the earlier display, and an empty list throws.
     */
    public final Display getMaxSizeDisplay(boolean skipOffDisplays) {
        Display[] displayArr;
        synchronized (this.lock) {
            displayArr = this.displays;
            if (displayArr == null) {
                displayArr = this.displayManager.getDisplays();
                this.displays = displayArr;
            }
        }
        // A single display is returned without checking its state, even when off displays are to
        // be skipped.
        if (displayArr.length == 1) {
            return displayArr[0];
        }
        Display activeDisplay = null;
        Display largestDisplay = null;
        int maxArea = -1;
        int maxActiveArea = -1;
        for (Display candidate : displayArr) {
            Point point = new Point();
            candidate.getRealSize(point);
            int area = point.x * point.y;
            if (area > maxArea) {
                largestDisplay = candidate;
                maxArea = area;
            }
            if (candidate.getState() != 1) {
                int activeArea = point.x * point.y;
                if (activeArea > maxActiveArea) {
                    activeDisplay = candidate;
                    maxActiveArea = activeArea;
                }
            }
        }
        // Falls back to the largest display when skipping is off or when no display is on.
        if (!skipOffDisplays || activeDisplay == null) {
            activeDisplay = largestDisplay;
        }
        if (activeDisplay != null) {
            return activeDisplay;
        }
        throw new IllegalStateException(("No displays found from " + Arrays.toString(displayArr) + "!").toString());
    }

    /**
     * The first call computes and caches the size; later calls return the same Size until
     * previewSize is reset.
     */
    public final Size getPreviewSize() {
        synchronized (this.lock) {
            if (this.previewSize == null) {
                this.previewSize = calculatePreviewSize();
            }
            return this.previewSize;
        }
    }
}
