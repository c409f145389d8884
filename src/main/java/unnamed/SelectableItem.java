/*
 * Base for items held in a SelectionGroup, with abstract event callbacks and two state changers.
 * Each changer ends by calling b() on the group's SelectionState when it changes something. detach
 * acts only when the group's c collection actually held this item, so a second call, or a call on
 * an ungrouped item, does nothing.
 */
package unnamed;

public abstract class SelectableItem {
    public SelectionGroup group;
    public boolean selected;
    public ItemOwner owner;

    public abstract void onDismiss(ListEvent listEvent);

    public abstract void onNotify(ListEvent listEvent);

    public abstract void onRefresh();

    public abstract void onRemoved();

    public final void detach() {
        SelectionGroup selectionGroup = this.group;
        if (selectionGroup != null) {
            if (selectionGroup.c.remove(this)) {
                SelectionState selectionState = selectionGroup.b;
                // When this item is the state's f entry, f, g and h are reset, and onRemoved fires
                // first only if g was -1.
                if (equals(selectionState.f)) {
                    if (selectionState.g == -1) {
                        onRemoved();
                    }
                    selectionState.f = null;
                    selectionState.g = 0;
                    selectionState.h = null;
                }
                selectionState.d.remove(this);
                selectionState.e.remove(this);
                this.group = null;
                selectionState.b();
            }
        }
    }

    public final void setSelected(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            SelectionGroup selectionGroup = this.group;
            if (selectionGroup != null) {
                selectionGroup.b.b();
            }
        }
    }
}
