/*
 * Exposes FPS_RANGE, a fixed frame-rate range built once in the static initializer; createHandler
 * returns null.
 */
package unnamed;

import android.util.Range;

public final class FpsRangeFeature extends ActionHandler5 {

    @Override // unnamed.ActionHandler5
    public final FeatureOption createHandler() {
        return null;
    }

    @Override
    public final String toString() {
        return TextUtils3.appendClosing(new StringBuilder("FpsRangeFeature(minFps=").append(0).append(", maxFps="), 0, ')');
    }

    static {
        // Equal bounds pin the range to exactly 30.
        Range range = new Range(30, 30);
        FPS_RANGE = range;
    }

    public static final Range FPS_RANGE;
}
