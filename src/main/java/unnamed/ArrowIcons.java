/*
 * Static forwards to Compose's Modifier.semantics under many names, plus one forward to padding.
 * No name adds behaviour of its own: clickable, withAction and arrowIcon attach only the semantics
 * block. Each method returns a new modifier chained after the one it was given.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/**
 * A modifier's semantics (the Compose UI's Modifier.semantics: the properties block, merged into
 * its children's or not) under the names the app's files give it here, and padding.
 */
public final class ArrowIcons {
    private ArrowIcons() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Object properties) {
        // The properties argument is cast to Function1, so passing anything else throws
        // ClassCastException here.
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, (Function1) properties);
    }

    /**
     * Despite the name, no click handling is added, only semantics.
     */
    public static Modifier clickable(Modifier modifier, boolean mergeDescendants, Object properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, (Function1) properties);
    }

    public static Modifier withSemantics(Modifier modifier, boolean mergeDescendants, Object properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, (Function1) properties);
    }

    public static Modifier withAction(Modifier modifier, boolean mergeDescendants, Object properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, (Function1) properties);
    }

    public static Modifier clickableIf(Modifier modifier, boolean mergeDescendants, Object properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, (Function1) properties);
    }

    public static Modifier withMergedSemantics(Modifier modifier, boolean mergeDescendants, Object properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, (Function1) properties);
    }

    public static Modifier withSemantics(Modifier modifier, Object properties) {
        // The two-argument forms pass false, so this node does not merge its children's semantics
        // into its own.
        return SemanticsModifierKt.semantics(modifier, false, (Function1) properties);
    }

    public static Modifier withAction(Modifier modifier, Object properties) {
        return SemanticsModifierKt.semantics(modifier, false, (Function1) properties);
    }

    public static Modifier semantics(Modifier modifier, Object properties) {
        return SemanticsModifierKt.semantics(modifier, false, (Function1) properties);
    }

    public static Modifier arrowIcon(Modifier modifier, boolean mergeDescendants, Object properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, (Function1) properties);
    }

    public static Modifier arrowIcon(Modifier modifier, Object properties) {
        return SemanticsModifierKt.semantics(modifier, false, (Function1) properties);
    }

    /** Padding on each side, a set mask bit (1 start, 2 top, 4 end, 8 bottom) leaving that side at zero. */
    public static Modifier padding$default(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        // Forwards unchanged to PaddingModifiers.p, which applies the mask.
        return PaddingModifiers.p(modifier, start, top, end, bottom, mask);
    }
}
