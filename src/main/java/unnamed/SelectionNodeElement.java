package unnamed;

/**
 * Modifier element that carries a ScrollState. create builds a PaddingModifier node for it. update
 * hands a changed ScrollState to an existing node and calls updateInsets. Equality and hashing
 * depend only on the target.
 */
final class SelectionNodeElement extends ModifierNodeElement3 {
    public final ScrollState target;

    public SelectionNodeElement(ScrollState modifier) {
        this.target = modifier;
    }

    @Override
    public final ModifierNode2 create() {
        return new PaddingModifier(this.target);
    }

    @Override
    public final void update(ModifierNode2 node) {
        PaddingModifier paddingModifier = (PaddingModifier) node;
        ScrollState scrollState = paddingModifier.modifier;
        ScrollState scrollState2 = this.target;
        // The node is left untouched when the states are null-safe equal, so updateInsets runs
        // only on a real change.
        if (!Objects2.nullSafeEquals(scrollState2, scrollState)) {
            paddingModifier.modifier = scrollState2;
            paddingModifier.updateInsets();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionNodeElement)) {
            return false;
        }
        return Objects2.nullSafeEquals(((SelectionNodeElement) obj).target, this.target);
    }

    @Override
    public final int hashCode() {
        // Throws if target is null, although equals accepts a null target.
        return this.target.hashCode();
    }
}
