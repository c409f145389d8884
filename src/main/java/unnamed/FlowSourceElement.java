/*
 * Describes a modifier node bound to a shared event flow and a supplier. create builds a fresh
 * ModifierNodeImpl, update pushes the current pair into an existing node, and equals and hashCode
 * decide when two elements count as the same.
 */
package unnamed;

final class FlowSourceElement extends ModifierNodeElement3 {
    public final SharedEventFlow eventFlow;
    public final Supplier supplier;

    public FlowSourceElement(Supplier supplier, SharedEventFlow sharedEventFlow) {
        this.eventFlow = sharedEventFlow;
        this.supplier = supplier;
    }

    @Override // unnamed.ModifierNodeElement3
    public final ModifierNode create() {
        return new ModifierNodeImpl(this.supplier, this.eventFlow);
    }

    @Override // unnamed.ModifierNodeElement3
    public final void update(ModifierNode modifierNode) {
        ModifierNodeImpl node = (ModifierNodeImpl) modifierNode;
        // Read before updateNode runs, so it records whether the node was attached before this
        // update and not after it.
        boolean wasDetached = !node.attached;
        node.updateNode(this.eventFlow, null, false, true, null, null, this.supplier);
        if (wasDetached) {
            node.setActive(false);
            node.setActive(true);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FlowSourceElement.class == obj.getClass()) {
            FlowSourceElement other = (FlowSourceElement) obj;
            // The flow is compared with a null-tolerant equals, while the supplier must be the
            // very same instance.
            if (Objects2.nullSafeEquals(this.eventFlow, other.eventFlow) && this.supplier == other.supplier) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        SharedEventFlow sharedEventFlow = this.eventFlow;
        int seed = 0;
        if (sharedEventFlow != null) {
            seed = sharedEventFlow.hashCode();
        }
        // The multipliers 961, 29791 and 923521 are 31 squared, cubed and to the fourth power, so
        // each part lands at its own power of 31; a null flow seeds the chain with 0.
        return Boolean.hashCode(true) + TextUtils4.hashCombineObject(HashUtils.combineHash(HashUtils.combineHash(seed * 961, 31, false), 29791, true), 923521, this.supplier);
    }
}
