/*
 * Forwards a modifier's semantics calls to the Compose UI. b adds properties and merges
 * descendants' semantics when asked, while a replaces descendants' semantics with the given ones.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** A modifier's semantics (the Compose UI's semantics, b, and clearAndSetSemantics, a). */
public final class mc8 {
    /**
     * Holds static calls only and is never instantiated.
     */
    private mc8() {
    }

    public static Modifier b(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier a(Modifier modifier, Function1 properties) {
        return SemanticsModifierKt.clearAndSetSemantics(modifier, properties);
    }
}
