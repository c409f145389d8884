/*
 * Static helpers for camera image rotation and for converting a display rotation code to degrees.
 * Also a walk up a chain of layout nodes to the root's lookahead delegate, a printable key-down
 * check, and two cached composable lambdas.
 */
package unnamed;

import android.view.KeyEvent;

public abstract class CameraOrientationUtil {

    public static final ComposableLambda10 cacheFirst = new ComposableLambda10(256676326, false, new ComposableContentSwitch(3));

    public static final ComposableLambda10 cacheSecond = new ComposableLambda10(227636692, false, new ComposableContentSwitch(4));

    /**
     * With the source and destination rotations in 0–359, the +360 keeps the opposite-facing
     * difference non-negative. For example, source 90 and destination 270 give 180 when
     * opposite-facing and (90 + 270) % 360 = 0 otherwise.
     */
    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int result;
        if (isOppositeFacing) {
            result = ((sourceRotationDegrees - destRotationDegrees) + 360) % 360;
        } else {
            result = (sourceRotationDegrees + destRotationDegrees) % 360;
        }
        // The debug message is built only when logging at level 2 is enabled.
        if (AppLog.isLoggable(2, "CameraOrientationUtil")) {
            AppLog.debug("CameraOrientationUtil", StringUtil.buildMessage(destRotationDegrees, sourceRotationDegrees, "getRelativeImageRotation: destRotationDegrees=", ", sourceRotationDegrees=", ", isOppositeFacing=").append(isOppositeFacing).append(", result=").append(result).toString());
        }
        return result;
    }

    public static final LookaheadDelegate findRootNode(LookaheadDelegate $this$findRootNode) {
        ComposeCompositionKey wrapped = $this$findRootNode.wrapped.node;
        // The walk climbs while the parent's outer node exists and stops at the first node with no
        // parent or no outer. The getClass() calls act as non-null assertions.
        while (true) {
            ComposeCompositionKey parent = wrapped.parent();
            if ((parent != null ? parent.outer : null) == null) {
                break;
            }
            ComposeCompositionKey parent2 = wrapped.parent();
            ComposeCompositionKey composeCompositionKey = parent2 != null ? parent2.outer : null;
            composeCompositionKey.getClass();
            ComposeCompositionKey parent3 = wrapped.parent();
            parent3.getClass();
            wrapped = parent3.outer;
            wrapped.getClass();
        }
        LookaheadDelegate lookahead = ((PointerInput) wrapped.layoutDelegate.pointerInput).getLookahead();
        lookahead.getClass();
        return lookahead;
    }

    public static final boolean isPrintableKeyDown(KeyEvent isPrintableKeyDown) {
        // Action 0 is a key press. A key with no character reports 0, which counts as an ISO
        // control character, so the method returns false for it.
        return isPrintableKeyDown.getAction() == 0 && !Character.isISOControl(isPrintableKeyDown.getUnicodeChar());
    }

    /**
     * Rotation codes 0–3 map to 0, 90, 180 and 270 degrees. Any other code is reported as an error
     * and yields 0.
     */
    public static int getDisplayRotationDegrees(int displayRotation) {
        if (displayRotation == 0) {
            return 0;
        }
        if (displayRotation == 1) {
            return 90;
        }
        if (displayRotation == 2) {
            return 180;
        }
        if (displayRotation == 3) {
            return 270;
        }
        Preconditions2.reportError(Strings.concatWithInt(displayRotation, "Unsupported surface rotation: "));
        return 0;
    }
}
