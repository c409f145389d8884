/*
 * An action mode shown in the owner's context bar. Title, subtitle and custom view go to
 * owner.contextView, menu selections go to callback's delegate, and invalidate asks callback to
 * prepare the menu while menu updates are suspended. finish acts only while the owner's current
 * mode is this one. It either destroys through callback at once or hands itself and callback to
 * the owner for later, then clears callback, animates the bar away and clears the owner's mode.
 * After finish, menu selections return false and menu mode changes do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionModeSession implements MenuItemListener {
    /**
     * Set to null by finish. The menu handlers check for null before using it.
     */
    public AuthApi callback;
    public final Context context;
    public final ModeMenu menu;
    /**
     * Held weakly, so this mode does not keep the view alive. getCustomView returns null before
     * any view is set or after the view is collected.
     */
    public WeakReference customViewRef;
    public final DecorActionBar owner;

    public ToolbarActionMode(DecorActionBar owner, Context context, AuthApi callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        ModeMenu modeMenu = new ModeMenu(context);
        modeMenu.defaultShowAsAction = 1;
        this.menu = modeMenu;
        // Sends the menu's item and mode-change events back to this mode.
        this.menu.callback = this;
    }

    @Override
    public final void finish() {
        DecorActionBar actionBar = this.owner;
        // A mode that is already finished or has been replaced ignores finish.
        if (actionBar.actionMode == this) {
            // When destruction is deferred, the owner keeps this mode and its callback so it can
            // call onDestroy itself later.
            if (actionBar.deferDestroy) {
                actionBar.deferredMode = this;
                actionBar.deferredCallback = this.callback;
            } else {
                this.callback.onDestroy(this);
            }
            // Cleared after the hand-off so later menu events cannot reach the callback.
            this.callback = null;
            actionBar.animateToMode(false);
            ActionBarContextView actionBarContextView = actionBar.contextView;
            if (actionBarContextView.k == null) {
                actionBarContextView.e();
            }
            actionBar.overlayLayout.setHideOnContentScrollEnabled(actionBar.hideOnContentScroll);
            // Once this is cleared, invalidate and any later finish on this instance do nothing.
            actionBar.actionMode = null;
        }
    }

    @Override
    public final boolean onMenuItemSelected(ModeMenu modeMenu, MenuItem item) {
        AuthApi authApi = this.callback;
        // Without a callback, meaning after finish, selections are reported as not handled.
        return authApi != null ? ((ActionCallback) authApi.delegate).onItemClicked(this, item) : false;
    }

    @Override
    public final void onMenuModeChange(ModeMenu modeMenu) {
        if (this.callback != null) {
            // The menu is prepared again before the overflow menu is shown.
            invalidate();
            OverflowPresenter presenter = this.owner.contextView.d;
            if (presenter != null) {
                presenter.showOverflowMenu();
            }
        }
    }

    @Override
    public final View getCustomView() {
        Reference reference = this.customViewRef;
        if (reference != null) {
            return (View) reference.get();
        }
        return null;
    }

    @Override
    public final ModeMenu getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new ModeMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        // The active-mode check also keeps a finished mode, whose callback is null, from calling
        // onPrepare.
        if (this.owner.actionMode == this) {
            ModeMenu modeMenu = this.menu;
            // Updates are resumed in the finally, so the menu never stays suspended even if
            // onPrepare throws.
            modeMenu.suspendUpdates();
            try {
                this.callback.onPrepare(this, modeMenu);
            } finally {
                modeMenu.resumeUpdates();
            }
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.contextView.s;
    }

    @Override
    public final void setCustomView(View view) {
        this.owner.contextView.setCustomView(view);
        // The view goes to the context view first, and only a weak reference is kept here.
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int resId) {
        // The string is resolved through the owner's context, then handed to the CharSequence
        // overload.
        String string = this.owner.context.getResources().getString(resId);
        setSubtitle(string);
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.owner.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        // The string is resolved through the owner's context, then handed to the CharSequence
        // overload.
        String string = this.owner.context.getResources().getString(resId);
        setTitle(string);
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.owner.contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        // The hint is stored on this mode and also passed to the context view.
        this.titleOptionalHint = titleOptional;
        this.owner.contextView.setTitleOptional(titleOptional);
    }
}
