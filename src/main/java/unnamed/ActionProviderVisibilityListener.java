/*
 * Forwards ActionProvider visibility changes to the menu model: once listenerTarget is set, any
 * change, to visible or hidden, marks the parent MediaItem of the target's MediaRequest dirty and
 * calls notifyChanged(true).
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityListener implements ActionProvider.VisibilityListener {
    public MultiRoleHolder listenerTarget;
    public final ActionProvider provider;

    public ActionProviderVisibilityListener(MenuItemWrapper menuItem, ActionProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean visible) {
        MultiRoleHolder target = this.listenerTarget;
        if (target != null) {
            MediaItem item = ((MediaRequest) target.target).parent;
            item.dirty = true;
            item.notifyChanged(true);
        }
    }
}
