/*
 * Dialog callbacks for a menu shown as an alert dialog. The menu, dialog and adapter fields must
 * all be set before the dialog is shown, because each callback dereferences them. Clicks pick an
 * item through a lazily built adapter, dismissal closes the menu through the presenter, and the
 * menu and back keys are tracked from press to release before the menu is closed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, RecordEnabledControl {

    public MediaItem menu;
    public AlertDialogBuilder dialog;
    public MenuListPresenter adapter;

    public MenuDialogHelper() {
    }

    @Override
    public final boolean isEnabled(MediaItem menu) {
        // Always reports false, whatever menu is passed.
        return false;
    }

    @Override
    public final void setEnabled(MediaItem menu, boolean toggle) {
        // Dismisses when toggle is true, or when the call concerns the menu this dialog shows.
        // Calls for other menus with toggle false do nothing.
        if (toggle || menu == this.menu) {
            AlertDialogBuilder dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MediaItem menu = this.menu;
        MenuListPresenter adapter = this.adapter;
        MenuItemAdapter cached = adapter.menuAdapter;
        // The MenuItemAdapter is built on first click and cached on the presenter, so later clicks
        // reuse it.
        if (cached == null) {
            cached = new MenuItemAdapter(adapter);
            adapter.menuAdapter = cached;
        }
        menu.q(cached.getItem(which), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        MenuListPresenter adapter = this.adapter;
        MediaItem menu = this.menu;
        // Tells the presenter to close this menu on every dismissal, including ones started from
        // setEnabled or onKey.
        adapter.closeMenu(menu, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        MediaItem menu = this.menu;
        // 82 and 4 are KeyEvent.KEYCODE_MENU and KEYCODE_BACK. Action 0 is ACTION_DOWN and action
        // 1 is ACTION_UP.
        if (keyCode == 82 || keyCode == 4) {
            Window window;
            View decor;
            KeyEvent.DispatcherState state;
            // Only the first, non-repeating press starts tracking. The key is consumed, so the
            // release can be matched below.
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                window = this.dialog.getWindow();
                if (window != null && (decor = window.getDecorView()) != null && (state = decor.getKeyDispatcherState()) != null) {
                    state.startTracking(event, this);
                    return true;
                }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
                window = this.dialog.getWindow();
                // A release closes the menu only if its press was tracked through the decor view.
                // An untracked or cancelled release falls through to the shortcut lookup.
                if (window != null && (decor = window.getDecorView()) != null && (state = decor.getKeyDispatcherState()) != null && state.isTracking(event)) {
                    menu.c(true);
                    dialog.dismiss();
                    return true;
                }
            }
        }
        // Every key not consumed above is offered to the menu as a shortcut.
        return menu.performShortcut(keyCode, event, 0);
    }
}
