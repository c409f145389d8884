/*
 * Modifier element that creates a DataNode carrying an ActionSwitch. On update it swaps the node's
 * action and invalidates the node.
 */
package unnamed;

public final class DataNodeElement extends ModifierNodeElement3 {
    public final ActionSwitch key;

    public DataNodeElement(final ActionSwitch key) {
        this.key = key;
    }

    @Override
    public final ModifierNode create() {
        final DataNode node = new DataNode();
        node.action = key;
        return node;
    }

    @Override
    public final void update(final ModifierNode modifierNode) {
        final DataNode node = (DataNode)modifierNode;
        node.action = this.key;
        // Invalidation comes after the new key is stored, so any work it triggers sees the current
        // action.
        NodeInvalidator.invalidate(node);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataNodeElement)) {
            return false;
        }
        // Keys are compared by identity, while hashCode uses the key's own hashCode; two elements
        // with equal but distinct keys are unequal.
        if (this.key != ((DataNodeElement)o).key) {
            return false;
        }
        return true;
    }
}
