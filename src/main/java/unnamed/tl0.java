package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The steps cut out of the app's composables (StringUtil, ComposeInlines) under the shrinker's class and
 * letters: s sets the compound key hash, v ends three groups or nodes, d and e give a weighted child's
 * modifier after setting the node's modifier or ending the node, q and c set the node's modifier and
 * start the loop over the items (an iterator, or the list's size), r calls a scope's content and ends
 * its node, u lays out a spacer, t checks three arguments for null, and k, m, n, o join strings.
 */
public class tl0 extends ComposeInlines {
    public static void v(Composer composer, boolean first, boolean second, boolean third) {
        endNodes(composer, first, second, third);
    }

    public static LayoutWeightElement d(Composer composer, Modifier modifier, Function2 setter, float weight, boolean fill) {
        set(setter, composer, modifier);
        return new LayoutWeightElement(weight, fill);
    }

    public static LayoutWeightElement e(Composer composer, boolean isNode, float weight, boolean fill) {
        composer.end(isNode);
        return new LayoutWeightElement(weight, fill);
    }

    public static Iterator q(Composer composer, Modifier modifier, Function2 setter, int key, Iterable items) {
        return setModifierAndIterate(composer, modifier, setter, key, items);
    }

    public static int c(Composer composer, Modifier modifier, Function2 setter, int key, List items) {
        set(setter, composer, modifier);
        composer.startReplaceGroup(key);
        return items.size();
    }

    public static void r(int changed, Object content, Object scope, Composer composer, boolean isNode) {
        invokeContent(changed, content, scope, composer, isNode);
    }

    public static void t(Object first, Object second, Object third) {
        requireAllNonNull(first, second, third);
    }

    public static String k(Object value, String text) {
        return withSuffix(value, text);
    }

    public static String m(Object first, Object second, Object third, Object fourth) {
        return join(first, second, third, fourth);
    }

    public static String n(StringBuilder builder, Object value, String text) {
        return Strings.appendAndFinish(builder, value, text);
    }

    public static String o(StringBuilder builder, Object value, String text) {
        return Strings.appendAndFinish(builder, value, text);
    }
}
