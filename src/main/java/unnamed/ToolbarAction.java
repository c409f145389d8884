/*
 * Runnable that performs one of two toolbar steps chosen by action: 0 collapses the expanded
 * action view, and any other value calls toolbar.m() and returns.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarAction implements Runnable {
    public final int action;
    public final Toolbar toolbar;

    public ToolbarAction(Toolbar toolbar, int action) {
        this.action = action;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        int action = this.action;
        Toolbar toolbar = this.toolbar;
        switch (action) {
            default: {
                toolbar.m();
                return;
            }
            case 0: 
        }
        // Collapses the currently expanded action view, if any.
        ExpandedMenuPresenter presenter = toolbar.M;
        // With no presenter or no expanded item, running action 0 does nothing.
        MenuItemImpl item = presenter == null ? null : presenter.expandedItem;
        if (item != null) {
            item.collapseActionView();
        }
    }
}
