/*
 * Element that creates and refreshes an OrientedMeasurePolicy node from its orientation, expand
 * flag and content. create builds a fresh node from these values, and update writes the same three
 * values into an existing node. The key is never copied to the node. It only takes part in
 * equality and hashing, so elements that differ only in key compare unequal.
 */
package unnamed;

final class NodeElement3 extends ModifierNodeElement3 {
    public final LayoutOrientation orientation;
    public final boolean expand;
    public final BinaryOperation content;
    public final Object key;

    public NodeElement3(LayoutOrientation orientation, boolean expand, BinaryOperation content, Object key) {
        this.orientation = orientation;
        this.expand = expand;
        this.content = content;
        this.key = key;
    }

    @Override
    public final ModifierNode create() {
        // The node receives orientation, expand and content but not the key.
        OrientedMeasurePolicy node = new OrientedMeasurePolicy();
        node.orientation = orientation;
        node.expand = expand;
        node.content = content;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        // Mutates the node in place, so after update it matches what create would have built from
        // this element.
        OrientedMeasurePolicy policyNode = (OrientedMeasurePolicy) node;
        policyNode.orientation = orientation;
        policyNode.expand = expand;
        policyNode.content = content;
    }

    // content takes no part in equality or hashing.
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        NodeElement3 element = (NodeElement3) other;
        return orientation == element.orientation
                && expand == element.expand
                && Objects2.nullSafeEquals(key, element.key);
    }

    @Override
    public final int hashCode() {
        // Orientation and expand are mixed through HashUtils.mixHash, and the key's hash is added
        // on top. Elements that are equal under equals therefore produce the same hash.
        int result = HashUtils.mixHash(orientation.hashCode() * 31, 31, expand);
        return key.hashCode() + result;
    }
}
