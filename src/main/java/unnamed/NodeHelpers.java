/*
 * Adds static entry points to ComposeInlines, and each passes its arguments through unchanged.
 * Both hash names call s, invokeColumnContent calls invokeContent, and checkAllNotNull calls
 * tl0.t.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The composables' cut-out steps (ComposeInlines) under the holder name NodeHelpers, with its names for them. */
public class NodeHelpers extends ComposeInlines {
    /**
     * This behaves exactly like applyCompositeHash, so callers may use either name.
     */
    public static void setCompoundHash(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void applyCompositeHash(int keyHash, Composer composer, Function2 setter, Composer updater) {
        s(keyHash, composer, setter, updater);
    }

    public static void invokeColumnContent(int changed, Object content, Object scope, Composer composer, boolean isNode) {
        invokeContent(changed, content, scope, composer, isNode);
    }

    public static void checkAllNotNull(Object first, Object second, Object third) {
        tl0.t(first, second, third);
    }
}
