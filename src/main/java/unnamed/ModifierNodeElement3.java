package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

/**
 * A modifier element that creates and updates its node (the Compose UI's ModifierNodeElement), under
 * the app's name. The app's elements name the two steps create/update, createNode/updateNode,
 * createState/applyState or createState$ui_release/applyState$ui_release; each name hands on to the
 * next, so an element answers under the one it has.
 */
public abstract class ModifierNodeElement3 extends ModifierNodeElement<ModifierNode> {
    @Override
    public ModifierNode create() {
        return createNode();
    }

    public ModifierNode createNode() {
        return createState();
    }

    public ModifierNode createState() {
        return createState$ui_release();
    }

    public ModifierNode createState$ui_release() {
        throw new UnsupportedOperationException(getClass().getName() + " creates no node");
    }

    @Override
    public void update(ModifierNode node) {
        updateNode(node);
    }

    public void updateNode(ModifierNode node) {
        applyState(node);
    }

    public void applyState(ModifierNode node) {
        applyState$ui_release(node);
    }

    public void applyState$ui_release(ModifierNode node) {
        throw new UnsupportedOperationException(getClass().getName() + " updates no node");
    }
}
