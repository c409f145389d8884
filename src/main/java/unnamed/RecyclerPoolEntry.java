/*
 * Modifier element that creates an Owner node from a policy and an optional dispatcher, and on
 * reuse rebinds an existing Owner to this element's values. Equality and hashing over both fields,
 * with a null dispatcher allowed, decide when two elements count as the same.
 */
package unnamed;

final class RecyclerPoolEntry extends ModifierNodeElement3 {
    public final DefaultStreamOps policy;
    public final NestedScrollDispatcher pool;

    public RecyclerPoolEntry(DefaultStreamOps defaultStreamOps, NestedScrollDispatcher nestedScrollDispatcher) {
        this.policy = defaultStreamOps;
        this.pool = nestedScrollDispatcher;
    }

    @Override // unnamed.ModifierNodeElement3
    public final ModifierNode create() {
        return new Owner(this.policy, this.pool);
    }

    @Override // unnamed.ModifierNodeElement3
    public final void recycleInstance(ModifierNode modifierNode) {
        // The policy is replaced outright; the dispatcher needs more work because it keeps a
        // reference back to the node.
        Owner owner = (Owner) modifierNode;
        owner.policy = this.policy;
        NestedScrollDispatcher nestedScrollDispatcher = owner.pool;
        // Detach the node from the dispatcher it was bound to.
        if (nestedScrollDispatcher.primary == owner) {
            nestedScrollDispatcher.primary = null;
            nestedScrollDispatcher.cachedScope = null;
            nestedScrollDispatcher.scopeProvider = EmptyNodeMarker.INSTANCE;
        }
        // A null dispatcher gives the node a fresh NestedScrollDispatcher, a different one
        // replaces the old, and the same one is kept; in each case the local then names the node's
        // current dispatcher.
        NestedScrollDispatcher nestedScrollDispatcher2 = this.pool;
        if (nestedScrollDispatcher2 == null) {
            nestedScrollDispatcher = new NestedScrollDispatcher();
            owner.pool = nestedScrollDispatcher;
        } else if (nestedScrollDispatcher2 != nestedScrollDispatcher) {
            owner.pool = nestedScrollDispatcher2;
            nestedScrollDispatcher = nestedScrollDispatcher2;
        }
        // Only an attached node becomes the dispatcher's primary, with secondary and cached parent
        // cleared and the scope refreshed; a detached node just keeps the new dispatcher
        // reference.
        if (owner.attached) {
            nestedScrollDispatcher.primary = owner;
            nestedScrollDispatcher.secondary = null;
            owner.cachedParent = null;
            nestedScrollDispatcher.scopeProvider = new NodeCallback(17, owner);
            nestedScrollDispatcher.cachedScope = owner.getScope();
        }
    }

    @Override // unnamed.ModifierNodeElement3
    public final boolean equals(Object obj) {
        if (!(obj instanceof RecyclerPoolEntry)) {
            return false;
        }
        RecyclerPoolEntry recyclerPoolEntry = (RecyclerPoolEntry) obj;
        return Objects2.nullSafeEquals(recyclerPoolEntry.policy, this.policy) && Objects2.nullSafeEquals(recyclerPoolEntry.pool, this.pool);
    }

    @Override // unnamed.ModifierNodeElement3
    public final int hashCode() {
        int hashCode = this.policy.hashCode();
        NestedScrollDispatcher nestedScrollDispatcher = this.pool;
        return (hashCode * 31) + (nestedScrollDispatcher != null ? nestedScrollDispatcher.hashCode() : 0);
    }
}
