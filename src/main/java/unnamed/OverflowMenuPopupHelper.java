/*
 * A MenuPopupHelper tied to an ActionMenuPresenter that runs in one of two modes fixed by the
 * constructor used: mode 0 for a SubMenuBuilder, mode 1 for a whole MenuBuilder. Both constructors
 * take the presenter's w as the callback, store it in h, and pass it on to a popup that already
 * exists. On c, each mode clears its own reference on the presenter before the base class runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.obvato.timelandapp.R;

public final class OverflowMenuPopupHelper extends MenuPopupHelper {
    public final int mode;
    public final ActionMenuPresenter menuOwner;

    public OverflowMenuPopupHelper(ActionMenuPresenter presenter, Context context, SubMenuBuilder subMenu, View anchor) {
        super(context, subMenu, anchor, false, R.attr.actionOverflowMenuStyle, 0);
        this.mode = 0;
        this.menuOwner = presenter;
        // Items that are not action buttons anchor to the overflow button, or to the menu view without one
        if((subMenu.A.x & 0x20) != 0x20) {
            View overflowButton = presenter.i;
            this.e = overflowButton == null ? ((View)presenter.h) : overflowButton;
        }
        // The callback is stored in h and also passed to the popup in i at once, because that
        // popup may already exist before this assignment.
        Canvas0 callback = (Canvas0)(this.h = this.menuOwner.w);
        MenuPopup popup = this.i;
        if(popup != null) {
            popup.f(callback);
        }
    }

    public OverflowMenuPopupHelper(ActionMenuPresenter presenter, Context context, MenuBuilder menu, View anchor) {
        super(context, menu, anchor, true, R.attr.actionOverflowMenuStyle, 0);
        this.mode = 1;
        this.menuOwner = presenter;
        // Only the mode 1 helper sets f, to 0x800005; the mode 0 helper keeps the value from the
        // super constructor.
        this.f = 0x800005;
        Canvas0 callback = (Canvas0)(this.h = this.menuOwner.w);
        MenuPopup popup = this.i;
        if(popup != null) {
            popup.f(callback);
        }
    }

    @Override
    public final void c() {
        // Mode 0 clears the presenter's t. Any other mode first calls c(true) on the presenter's
        // menu, if it has one, and then clears s. Both then call super.c().
        switch(this.mode) {
            case 0: {
                this.menuOwner.t = null;
                super.c();
                return;
            }
            default: {
                MenuBuilder menu = this.menuOwner.c;
                if(menu != null) {
                    menu.c(true);
                }
                this.menuOwner.s = null;
                super.c();
            }
        }
    }
}
