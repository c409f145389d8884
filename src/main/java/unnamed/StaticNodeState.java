/*
 * Wraps a TreeNode as a NodeState that returns the node as given and always reports it as not
 * selectable.
 */
package unnamed;

public final class StaticNodeState implements NodeState {
    public final TreeNode node;

    public StaticNodeState(TreeNode node) {
        this.node = node;
    }

    @Override
    public final TreeNode getNode() {
        return this.node;
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }
}
