/*
 * Abstract action-bar contract: subclasses must supply display options, a themed context, menu
 * invalidation, title and home-button state, show/hide animation and the window title, while
 * collapse, truncation, logo, popup dismissal, action mode and key shortcuts have inert defaults
 * that report false or do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

public abstract class ActionBarBase {
    public abstract int getDisplayOptions();

    public abstract Context getThemedContext();

    public abstract void invalidateMenu();

    public abstract boolean isTitleEmpty();

    public abstract boolean onMenuKeyEvent(int i, KeyEvent keyEvent);

    public abstract void setDisplayShowTitle(boolean z);

    public abstract void setHomeButtonEnabled(boolean z);

    public abstract void setShowHideAnimationEnabled(boolean z);

    public abstract void setWindowTitle(CharSequence charSequence);

    public boolean isCollapsed() {
        return false;
    }

    public boolean isTitleTruncated() {
        return false;
    }

    /**
     * Default returns null, so callers get no action mode unless a subclass overrides this.
     */
    public ActionModeSession startActionMode(MultiModeHelper multiModeHelper) {
        return null;
    }

    public boolean hasLogo() {
        return false;
    }

    public void dismissPopups() {
    }

    public boolean onKeyShortcut(KeyEvent keyEvent) {
        return false;
    }
}
