/*
 * Answers inset queries from the platform WindowInsets held by the base class. Each query converts
 * the type mask with InsetsTypes.toPlatform, and the size queries wrap the platform Insets with
 * ScreenInsets.fromInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsCompatApi30 extends WindowInsetsCompatBase {
    /**
     * A shared wrapper around the platform's already-consumed insets, created with no view.
     */
    public static final InsetsWrapper CONSUMED_INSETS = InsetsWrapper.wrap(WindowInsets.CONSUMED, null);

    public InsetsCompatApi30(InsetsWrapper InsetsCompat, WindowInsets windowInsets) {
        super(InsetsCompat, windowInsets);
    }

    public InsetsCompatApi30(InsetsWrapper InsetsCompat, InsetsCompatApi30 InsetsCompatApi30) {
        super(InsetsCompat, InsetsCompatApi30);
    }

    @Override
    public final void attachView(View view) {
    }

    @Override
    public ScreenInsets getInsets(int i) {
        return ScreenInsets.fromInsets(this.mPlatformInsets.getInsets(InsetsTypes.toPlatform(i)));
    }

    @Override
    public ScreenInsets getInsetsIgnoringVisibility(int i) {
        return ScreenInsets.fromInsets(this.mPlatformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatform(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.mPlatformInsets.isVisible(InsetsTypes.toPlatform(i));
    }
}
