/*
 * Describes a thumb modifier through its interaction source, checked flag and animation spec. It
 * creates a ThumbNode and keeps that node in step on update. equals and hashCode use all three
 * fields, so the element counts as changed whenever any field differs.
 */
package unnamed;

final class ThumbElement extends NodeElement {
    public final SharedEventFlow interactionSource;
    public final boolean checked;
    public final ScaledEffectFilter animationSpec;

    public ThumbElement(SharedEventFlow interactionSource, boolean checked, ScaledEffectFilter animationSpec) {
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animationSpec = animationSpec;
    }

    @Override
    public final ModifierNode create() {
        ThumbNode node = new ThumbNode();
        node.interactionSource = this.interactionSource;
        node.checked = this.checked;
        node.animationSpec = this.animationSpec;
        // NaN marks that no size or offset has been recorded yet.
        node.pendingSize = Float.NaN;
        node.pendingOffset = Float.NaN;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ThumbNode node = (ThumbNode) modifierNode;
        node.interactionSource = this.interactionSource;
        boolean checked = this.checked;
        // The node is invalidated only when checked actually flips; assigning the same value does
        // not invalidate.
        if (node.checked != checked) {
            TextClassificationConstants.invalidate(node);
        }

        node.checked = checked;
        node.animationSpec = this.animationSpec;
        // Each animation is created at most once, and only after a real value has replaced the NaN
        // placeholder; until then it stays null.
        if (node.offsetAnimation == null && !Float.isNaN(node.pendingOffset)) {
            node.offsetAnimation = LayoutUtils.animatable(node.pendingOffset);
        }

        if (node.sizeAnimation == null && !Float.isNaN(node.pendingSize)) {
            node.sizeAnimation = LayoutUtils.animatable(node.pendingSize);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThumbElement)) {
            return false;
        } else {
            ThumbElement element = (ThumbElement) other;
            return Equality.areEqual(this.interactionSource, element.interactionSource) && this.checked == element.checked && this.animationSpec.equals(element.animationSpec);
        }
    }

    @Override
    public final int hashCode() {
        // Mixes interactionSource (times 31) with checked, then adds the animation spec's hash;
        // interactionSource must be non-null here, while equals tolerates null.
        int hash = HashUtils.mix(this.interactionSource.hashCode() * 31, 31, this.checked);
        return this.animationSpec.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ThumbElement(interactionSource=" + this.interactionSource + ", checked=" + this.checked + ", animationSpec=" + this.animationSpec + ')';
    }
}
