/*
 * Handles a key event taken from a pl4 wrapper and reports whether it consumed it. A plain special
 * key always calls h(1, true) on composeView. A shift special key calls h with 4 or 3, but only
 * when the delegate is present. Any other key returns false.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyDownHandler implements nx2 {
    public final br2 composeView;
    public final by2 isSoftwareKeyboardEnabled$delegate;
    public final boolean useAlt;

    public KeyDownHandler(final br2 composeView, final by2 isSoftwareKeyboardEnabled$delegate, final boolean useAlt) {
        super();
        this.composeView = composeView;
        this.isSoftwareKeyboardEnabled$delegate = isSoftwareKeyboardEnabled$delegate;
        this.useAlt = useAlt;
    }

    @Override
    public final Object g(final Object o) {
        final KeyEvent keyEvent = ((pl4) o).a;
        final boolean plainSpecialKey = KeyEventChecker.isPlainSpecialKey(keyEvent);
        final by2 isSoftwareKeyboardEnabled$delegate = this.isSoftwareKeyboardEnabled$delegate;
        final br2 composeView = this.composeView;
        if (plainSpecialKey) {
            // composeView must be a dr2, or this cast throws ClassCastException.
            final dr2 chatSession = (dr2) composeView;
            chatSession.h(1, true);
            // With a delegate present, h(1, true) runs a second time.
            if (isSoftwareKeyboardEnabled$delegate != null) {
                chatSession.h(1, true);
            }
            return true;
        }
        if (KeyEventChecker.isShiftSpecialKey(keyEvent) && isSoftwareKeyboardEnabled$delegate != null) {
            int n2;
            if (this.useAlt) {
                n2 = 4;
            }
            else {
                n2 = 3;
            }
            ((dr2) composeView).h(n2, true);
            return true;
        }
        return false;
    }
}
