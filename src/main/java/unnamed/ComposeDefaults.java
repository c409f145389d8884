package unnamed;

import android.view.ViewGroup;

/**
 * Holds shared values built once when the class loads, so every caller gets the same instances.
 */
public final class ComposeDefaults {
    public static final ComposeDefaults instance = new ComposeDefaults();
    public static final dw8 defaultSpacing = ngc.q(0.0f,0.0f, null, 7);
    public static final de0 defaults = new de0();
    /** The layout params of an activity's compose host in its content frame: wrap content both ways. */
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
