/*
 * Describes a selectable modifier by interaction source, indication, enabled and selected flags,
 * and an optional role. create builds a SelectableNode, and update pushes the same values into an
 * existing one; both pass null for the node's first three parameters.
 */
package unnamed;

final class SelectableElement extends ModifierNodeElement3 {
    public final ValueProvider2 interactionSource;
    public final Orientation indication;
    public final boolean enabled;
    public final boolean selected;
    public final SharedEventFlow role;

    public SelectableElement(ValueProvider2 interactionSource, Orientation indication, boolean enabled, boolean selected, SharedEventFlow role) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.selected = selected;
        this.role = role;
    }

    @Override
    public final ModifierNode create() {
        // The argument order differs from the field order: role, indication and interactionSource
        // come before the two flags.
        return new SelectableNode(null, null, null, this.role, this.indication, this.interactionSource, this.enabled, this.selected);
    }

    @Override
    public final void update(ModifierNode node) {
        ((SelectableNode) node).update(null, null, null, this.role, this.indication, this.interactionSource, this.enabled, this.selected);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SelectableElement) {
            SelectableElement other = (SelectableElement) obj;
                if (Intrinsics.areEqual(this.interactionSource, other.interactionSource) && this.indication == other.indication && this.enabled == other.enabled && this.selected == other.selected && Intrinsics.areEqual(this.role, other.role)) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.interactionSource.hashCode() * 31;
        // 961 is 31 squared, so the hash moves two slots at each of these steps; a null role adds
        // 0.
        int hash = HashUtils.combineBoolean(HashUtils.combineBoolean((this.indication.hashCode() + result) * 961, 31, this.enabled), 961, this.selected);
        return (hash + (this.role != null ? this.role.hashCode() : 0)) * 31;
    }
}
