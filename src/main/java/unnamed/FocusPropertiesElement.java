/*
 * Carries a FocusPropertiesBlock into the modifier tree: create makes a DelegatingEventNode
 * holding the block, and update writes a new block into an existing node so it is reused rather
 * than rebuilt. Elements are equal when their blocks are equal.
 */
package unnamed;

final class FocusPropertiesElement extends ModifierNodeElement {
    public final FocusPropertiesBlock scope;

    public FocusPropertiesElement(FocusPropertiesBlock scope) {
        this.scope = scope;
    }

    @Override // unnamed.ModifierNodeElement
    public final ModifierNode create() {
        DelegatingEventNode node = new DelegatingEventNode();
        node.delegate = this.scope;
        return node;
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(ModifierNode node) {
        ((DelegatingEventNode) node).delegate = this.scope;
    }

    @Override // unnamed.ModifierNodeElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FocusPropertiesElement) && this.scope.equals(((FocusPropertiesElement) obj).scope);
    }

    @Override // unnamed.ModifierNodeElement
    public final int hashCode() {
        // Hashes the scope's inner block field rather than the scope, so equal scopes must hold
        // equal block fields for hashCode to agree with equals.
        return this.scope.block.hashCode();
    }

    @Override // unnamed.ModifierNodeElement
    public final String toString() {
        return "FocusPropertiesElement(scope=" + this.scope + ')';
    }
}
