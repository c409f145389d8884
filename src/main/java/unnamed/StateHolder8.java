/*
 * A modifier element that creates an InsetsHolder node bound to its owner. applyState only casts
 * the existing node. Equality is identity only, and hashCode follows the owner.
 */
package unnamed;

public final class StateHolder8 extends ModifierNodeElement3 {
    public final Owner3 owner;

    public StateHolder8(Owner3 owner) {
        this.owner = owner;
    }

    @Override
    public final ModifierNode createState() {
        return new InsetsHolder(this.owner);
    }

    @Override
    public final void applyState(ModifierNode node) {
        // The cast throws ClassCastException when the node was not created by createState.
        InsetsHolder node2 = (InsetsHolder)node;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }
}
