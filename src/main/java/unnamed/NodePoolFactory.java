/*
 * A modifier element that makes PoolableLayoutNode instances with no pooled layout result and
 * clears that result again in reset.
 */
package unnamed;

final class NodePoolFactory extends ModifierNodeElement3 {
    @Override // unnamed.ModifierNodeElement3
    public final ModifierNode create() {
        PoolableLayoutNode poolableLayoutNode = new PoolableLayoutNode();
        poolableLayoutNode.pooledLayoutResult = null;
        return poolableLayoutNode;
    }

    @Override // unnamed.ModifierNodeElement3
    public final boolean equals(Object obj) {
        // Any two instances are equal, and hashCode returns a constant 0 to match, so the
        // framework treats every NodePoolFactory as the same element and keeps the existing node.
        return this == obj || (obj instanceof NodePoolFactory);
    }

    @Override // unnamed.ModifierNodeElement3
    public final int hashCode() { return 0; }

    @Override // unnamed.ModifierNodeElement3
    public final void reset(ModifierNode modifierNode) {
        PoolableLayoutNode poolableLayoutNode = (PoolableLayoutNode) modifierNode;
        LayoutResult2 layoutResult2 = poolableLayoutNode.pooledLayoutResult;
        // A stored result is detached before the reference is dropped, so the node holds nothing
        // after reset.
        if (layoutResult2 != null) {
            poolableLayoutNode.detachLayout(layoutResult2);
        }
        poolableLayoutNode.pooledLayoutResult = null;
        poolableLayoutNode.pooledLayoutResult = null;
    }

    public NodePoolFactory() {}
}
