/*
 * Compose modifier element whose create hands back the ChatSession's existing root node instead of
 * building a new one; update only casts the node and leaves it unchanged.
 */
package unnamed;

public final class ModifierElement2 extends ModifierNodeElement3 {
    public final ChatSession node;

    public ModifierElement2(ChatSession chatSession) {
        this.node = chatSession;
    }

    @Override // unnamed.ModifierNodeElement3
    public final ModifierNodeBase create() {
        return this.node.rootNode;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity equality makes every instance differ from every other, even ones wrapping the
        // same session; hashCode still follows the root node.
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return this.node.rootNode.hashCode();
    }

    @Override // unnamed.ModifierNodeElement3
    public final void update(ModifierNodeBase modifierNodeBase) {
        // The cast throws ClassCastException if the node is not a NodeState.
        NodeState nodeState = (NodeState) modifierNodeBase;
    }
}
