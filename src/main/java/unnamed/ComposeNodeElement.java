/*
 * A modifier element that carries the inputs for a text node: annotated text, style, density, line
 * limits, decorations, two callbacks and a holder. createNode builds a ComposeNodeImpl from every
 * field. updateNode pushes the current values into an existing node. It works out which groups of
 * inputs changed and passes those flags to applyChanges. It then re-binds the holder. equals and
 * hashCode cover the same eleven fields.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import java.util.List;

public final class ComposeNodeElement extends ModifierNodeElement3 {
    public final AnnotatedText modifier;
    public final TextStyle state;
    public final DensityProvider density;
    public final SingleArgFunction layoutDirection;
    public final int measurePolicy;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final List decorations;
    public final SingleArgFunction onClick;
    public final Holder colors;

    public ComposeNodeElement(AnnotatedText annotatedText, TextStyle textStyle, DensityProvider density, SingleArgFunction function1, int i, boolean z, int i2, int i3, List list, SingleArgFunction function12, Holder holder) {
        this.modifier = annotatedText;
        this.state = textStyle;
        this.density = density;
        this.layoutDirection = function1;
        this.measurePolicy = i;
        this.enabled = z;
        this.minLines = i2;
        this.maxLines = i3;
        this.decorations = list;
        this.onClick = function12;
        this.colors = holder;
    }

    @Override
    public final ModifierNodeBase createNode() {
        return new ComposeNodeImpl(modifier, state, density, layoutDirection, measurePolicy, enabled, minLines, maxLines, decorations, onClick, colors);
    }

    @Override
    public final void updateNode(ModifierNodeBase modifierNode) {
        boolean z;
        ComposeNodeImpl node = (ComposeNodeImpl) modifierNode;
        NodeState delegate = node.nodeState;
        TextStyle textStyle = delegate.state;
        TextStyle textStyle2 = state;
        // The style flag is set only when the span styles differ; two different TextStyle objects
        // with the same span style give false, and the same reference gives false without a
        // comparison.
        if (textStyle2 != textStyle) {
            z = true ^ textStyle2.spanStyle.hasSameStyle(textStyle.spanStyle);
        } else {
            textStyle2.getClass();
            z = false;
        }
        // Each of these calls reports whether its own group of inputs changed, so applyChanges can
        // tell text, layout inputs and callbacks apart.
        boolean changed = delegate.modifierChanged(modifier);
        boolean changed2 = node.nodeState.stateChanged(state, decorations, maxLines, minLines, enabled, density, measurePolicy);
        SingleArgFunction invalidate = layoutDirection;
        SingleArgFunction callback = onClick;
        Holder hasher = colors;
        Effect params = delegate.buildHolder(invalidate, callback, hasher, null);
        delegate.applyChanges(z, changed, changed2, params);
        // Swap the attached holder when it changed while the node is attached
        if (node.attached && !Objects2.nullSafeEquals(hasher, node.previousColors)) {
            Holder accumulator = node.previousColors;
            if (accumulator != null) accumulator.onDetach();
            if (hasher != null) hasher.onAttach();
        }
        // A non-null holder gets a new launch from its previous scope and the node's current cache
        // on every update, not only when the holder changed.
        if (hasher != null) {
            Cache scope = node.currentCache();
            hasher.scope = JobLauncher.launch(hasher.scope, null, null, scope, 3);
        }
        // The holder is recorded so the next update can tell whether it was swapped.
        node.previousColors = hasher;
        ShopIconsKt.onCleanup(node);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ComposeNodeElement) {
            ComposeNodeElement that = (ComposeNodeElement) obj;
            // Function fields are compared by reference, so two separately created lambdas with
            // the same behaviour make the elements unequal; the other object fields use null-safe
            // equality.
            if (Objects2.nullSafeEquals(modifier, that.modifier) && Objects2.nullSafeEquals(state, that.state) && Objects2.nullSafeEquals(decorations, that.decorations) && Objects2.nullSafeEquals(density, that.density) && layoutDirection == that.layoutDirection && measurePolicy == that.measurePolicy && enabled == that.enabled && minLines == that.minLines && maxLines == that.maxLines && onClick == that.onClick && Objects2.nullSafeEquals(colors, that.colors)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // modifier and density are hashed without a null check, so both must be non-null when
        // hashCode is called.
        int result = modifier.hashCode() * 31;
        result = HashCombiner.combineHashCode(state, result, 31);
        result = (density.hashCode() + result) * 31;
        SingleArgFunction function1 = layoutDirection;
        result = (result + (function1 != null ? function1.hashCode() : 0)) * 31;
        result = ((HashCombiner.combineBoolean(IdGenerator.combineInt(measurePolicy, result, 31), 31, enabled) + minLines) * 31 + maxLines) * 31;
        List list = decorations;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        SingleArgFunction function12 = onClick;
        result = (result + (function12 != null ? function12.hashCode() : 0)) * 31;
        Holder holder = colors;
        // The final factor 961 is 31 times 31.
        return (result + (holder != null ? holder.hashCode() : 0)) * 961;
    }
}
