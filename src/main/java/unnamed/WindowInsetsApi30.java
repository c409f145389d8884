/*
 * Answers inset queries on API 30 by mapping the compat type mask through
 * InsetsTypeMapper.toPlatformType and asking the wrapped platform WindowInsets. Results are
 * converted with ScreenInsets.fromInsets. The constructors build from either a raw WindowInsets or
 * another instance.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsApi30 extends InsetsCompatApi30 {

    /**
     * Wraps the platform's WindowInsets.CONSUMED, with a null second argument, as a shared compat
     * value.
     */
    public static final InsetsCompat CONSUMED_INSETS2 = InsetsCompat.wrap(WindowInsets.CONSUMED, null);

    public WindowInsetsApi30(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    public WindowInsetsApi30(InsetsCompat insetsCompat, WindowInsetsApi30 windowInsetsApi30) {
        super(insetsCompat, windowInsetsApi30);
    }

    @Override
    public ScreenInsets getInsets(int typeMask) {
        return ScreenInsets.fromInsets(platformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public ScreenInsets getInsetsIgnoringVisibility(int typeMask) {
        return ScreenInsets.fromInsets(platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int type) {
        return platformInsets.isVisible(InsetsTypeMapper.toPlatformType(type));
    }
}
