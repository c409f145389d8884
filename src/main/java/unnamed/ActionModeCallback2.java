/*
 * Adapts a SelectionMenuPopulator to Android's floating ActionMode. The delegate supplies the
 * content bounds and fills the menu, and destroying the mode closes the delegate's host.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallback2 extends ActionMode.Callback2 implements ActionMode.Callback {
    public final SelectionMenuPopulator delegate;

    public ActionModeCallback2(SelectionMenuPopulator textActionModeCallback) {
        this.delegate = textActionModeCallback;
    }

    /**
     * Float bounds are rounded to whole pixels, so a left edge of 10.5 becomes 11.
     */
    @Override
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        ContentBounds bounds = (ContentBounds) this.delegate.actionSupplier.get();
        rect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    /**
     * Returning false when the menu stays empty makes Android abort the action mode.
     */
    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.delegate.populateMenu(menu);
        return menu.size() > 0;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.delegate.populateMenu(menu);
    }

    /**
     * No item click is handled here.
     */
    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.delegate.actionHost.close();
    }
}
