/*
 * Forwards modifier calls to the Compose UI's semantics, clearAndSetSemantics and testTag. The
 * properties block arrives as an Object and is cast to Function1 before it is passed on.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** A modifier's semantics and test tag (the Compose UI's) under the names the app's files give them here. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    /**
     * semantics and withSemantics make the same call. A properties value that is not a Function1
     * throws ClassCastException.
     */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Object properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, (Function1) properties);
    }

    public static Modifier withSemantics(Modifier modifier, boolean mergeDescendants, Object properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, (Function1) properties);
    }

    /**
     * Unlike semantics, this drops the semantics of the modifier's descendants and keeps only the
     * given properties.
     */
    public static Modifier clearAndSetSemantics(Modifier modifier, Object properties) {
        return SemanticsModifierKt.clearAndSetSemantics(modifier, (Function1) properties);
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
