/*
 * Gives other names to inherited helpers and to static methods of tl0, and forwards every argument
 * unchanged and in the same order. Nothing is checked or changed on the way, so each method
 * behaves exactly like its target.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;

/** The composables' cut-out steps (ComposeInlines, tl0) under the holder name ComposeOutlines, with its names for them. */
public class ComposeOutlines extends ComposeInlines {
    /**
     * Returns the iterator from the inherited setModifierAndIterate without wrapping it.
     */
    public static Iterator applyModifierAndIterate(Composer composer, Modifier modifier, Function2 setter, int key, Iterable items) {
        return setModifierAndIterate(composer, modifier, setter, key, items);
    }

    /**
     * The int result is tl0.c's own result.
     */
    public static int setModifierAndCount(Composer composer, Modifier modifier, Function2 setter, int key, List items) {
        return tl0.c(composer, modifier, setter, key, items);
    }

    /**
     * Passes the weight and fill flag through to tl0.e as they are.
     */
    public static LayoutWeightElement closeNodeWeighted(Composer composer, boolean isNode, float weight, boolean fill) {
        return tl0.e(composer, isNode, weight, fill);
    }

    public static void invokeContentAndEnd(int changed, Object content, Object scope, Composer composer, boolean isNode) {
        invokeContent(changed, content, scope, composer, isNode);
    }

    /**
     * The height and trailing composer argument go to spacer in this same order.
     */
    public static void startGroupWithSpacer(Composer composer, int key, Modifier modifier, float height, Composer content) {
        spacer(composer, key, modifier, height, content);
    }
}
