/*
 * Modifier node tied to one traversal key string. On attach it visits ancestors with that key,
 * then recomputes insets from defaultInsets through the subclass's consumeInsets and visits its
 * own subtree. On detach it restores insets and visits the subtree again.
 */
package unnamed;


import androidx.compose.ui.Modifier;
public abstract class InsetsConsumingNode extends ModifierNode implements ValueHolder {
    public Modifier defaultInsets;
    /**
     * Both fields start as EMPTY_TRACKER, but onReset restores only defaultInsets.
     */
    public Modifier insets = defaultInsets = ChangeListUtils.EMPTY_TRACKER;

    public abstract Modifier consumeInsets(Modifier modifier2);

    @Override
    public final Object getValue() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

    @Override
    public void onAttach() {
        ComposeSupport3.visitAncestorsOfNode(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ScrollStateSync(this, 1));
        updateInsets();
    }

    @Override
    public void onDetach() {
        this.insets = this.defaultInsets;
        ComposeSupport3.visitSubtreeWithKey(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ScrollStateSync(this, 0));
    }

    @Override
    public final void onReset() {
        this.defaultInsets = ChangeListUtils.EMPTY_TRACKER;
    }

    public void updateInsets() {
        // Always starts from defaultInsets, not the previous insets, so calling this again does
        // not consume twice.
        this.insets = consumeInsets(this.defaultInsets);
        ComposeSupport3.visitSubtreeWithKey(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ScrollStateSync(this, 0));
    }
}
