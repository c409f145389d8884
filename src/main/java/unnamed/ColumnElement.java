/*
 * Describes a vertical, optionally reversed scrolling column as a modifier element. create builds
 * a ColumnNode from the element's scroll config, reversal flag and fling dispatcher. update pushes
 * the same values into an existing node, records whether anything that affects layout changed, and
 * then calls applyLayout. equals and hashCode cover the same three fields, so elements built from
 * equal inputs compare and hash alike.
 */
package unnamed;

final class ColumnElement<T> extends ModifierNodeElement {
    public final ScrollConfig scrollConfig;
    public final boolean reversed;
    public final FlingDispatcher flingDispatcher;

    @Override
    public final ModifierNode create() {
        // The node starts with default spacing and Vertical orientation, and only the reversal
        // flag comes from the element here; the scroll config and dispatcher are set on the next
        // two lines.
        ColumnNode layoutNode = new ColumnNode(ColumnDefaults.DefaultSpacing, reversed, null, Orientation.Vertical);
        layoutNode.scrollConfig = scrollConfig;
        layoutNode.flingDispatcher = flingDispatcher;
        return layoutNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ColumnNode layoutNode = (ColumnNode) modifierNode;
        // The dispatcher is assigned unconditionally and before the config check, so
        // updateFlingDispatcher below receives the new one.
        FlingDispatcher flingDispatcher = layoutNode.flingDispatcher = this.flingDispatcher;
        ScrollConfig currentConfig = layoutNode.scrollConfig;
        ScrollConfig scrollConfig = this.scrollConfig;
        // z records whether the config or the orientation changed, and it is passed to applyLayout
        // as its last argument.
        boolean z;
        if (!Intrinsics.areEqual(currentConfig, scrollConfig)) {
            layoutNode.scrollConfig = scrollConfig;
            layoutNode.updateFlingDispatcher(flingDispatcher);
            z = true;
        } else {
            z = false;
        }
        // A node made by create already holds Vertical, so this branch only fires if the node's
        // orientation differs at update time.
        Orientation currentOrientation = layoutNode.orientation;
        Orientation orientation = Orientation.Vertical;
        if (currentOrientation != orientation) {
            layoutNode.orientation = orientation;
            z = true;
        }
        // The layout is reapplied on every update with the node's current state and the element's
        // reversal flag, whether or not z is set.
        layoutNode.applyLayout(layoutNode.currentState, this.reversed, null, orientation, z);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ColumnElement) {
                ColumnElement columnElement = (ColumnElement) other;
                ScrollConfig otherConfig = columnElement.scrollConfig;
                if (this.scrollConfig != otherConfig) {
                    return false;
                }
                if (this.reversed == columnElement.reversed && Intrinsics.areEqual(this.flingDispatcher, columnElement.flingDispatcher)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the config, the fixed Vertical orientation, the reversal flag and the
        // dispatcher, and a null dispatcher adds 0.
        int hash = this.scrollConfig.hashCode() * 31;
        int combined = HashCombiner.combine((Orientation.Vertical.hashCode() + hash) * 31, 28629151, this.reversed);
        FlingDispatcher flingDispatcher = this.flingDispatcher;
        return combined + (flingDispatcher != null ? flingDispatcher.hashCode() : 0);
    }

    public ColumnElement(ScrollConfig scrollConfig, boolean z, FlingDispatcher flingDispatcher) {
        this.scrollConfig = scrollConfig;
        this.reversed = z;
        this.flingDispatcher = flingDispatcher;
    }
}
