/*
 * Modifier element that creates and refreshes a SizedLayoutNode holding its key, its content and a
 * fixed vertical orientation. create sets up a new node, and update rewrites an existing node in
 * place. When the new key is not equal to the node's old one, update also clears the node's
 * measured flag and runs ShopIconsKt.onCleanup on it.
 */
package unnamed;

final class NodeElement4<T> extends ModifierNodeElement3 {
    public final Request key;
    public final BinaryOperation content;

    @Override
    public final ModifierNode create() {
        SizedLayoutNode sizedNode = new SizedLayoutNode();
        sizedNode.stateHolder = key;
        sizedNode.sizeCache = content;
        sizedNode.measurer = Orientation.Vertical;
        return sizedNode;
    }

    @Override
    public final void update(ModifierNode node) {
        SizedLayoutNode sizedNode = (SizedLayoutNode) node;
        Request oldKey = sizedNode.stateHolder;
        // Despite its name, this is true when the old and new keys are equal, and the reset below
        // runs only when it is false.
        boolean keyChanged = Objects2.nullSafeEquals(oldKey, key);
        sizedNode.stateHolder = key;
        sizedNode.sizeCache = content;
        sizedNode.measurer = Orientation.Vertical;
        if (!keyChanged) {
            sizedNode.measured = false;
            ShopIconsKt.onCleanup(sizedNode);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeElement4)) return false;
        NodeElement4 that = (NodeElement4) other;
        // Compares key and content by reference, not with equals.
        return (this.key == that.key) && (this.content == that.content);
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode();
        result = 31 * result + content.hashCode();
        result = 31 * result + Orientation.Vertical.hashCode();
        return result;
    }

    public NodeElement4(Request key, BinaryOperation content) {
        this.key = key;
        this.content = content;
    }
}
