/*
 * Modifier element that carries a layout id into a NoOpState node. create builds a node that holds
 * the id, and update writes the id onto an existing node. Equality and hash depend only on the id,
 * so elements with equal ids compare equal. layoutId must be non-null because both methods
 * dereference it.
 */
package unnamed;

final class LayoutIdElement extends ModifierNodeElement3 {
    public final Object layoutId;

    public LayoutIdElement(Object layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public final ModifierNode create() {
        NoOpState noOpState = new NoOpState();
        noOpState.value = this.layoutId;
        return noOpState;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((NoOpState) modifierNode).value = this.layoutId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LayoutIdElement) {
            return this.layoutId.equals(((LayoutIdElement) obj).layoutId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.layoutId.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + this.layoutId + ')';
    }
}
