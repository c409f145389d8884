/*
 * Builds one w6 item from the toolbar's context and title at construction. On each click it passes
 * that item to toolbar.k under feature id 0, provided toolbar.k is set and toolbar.l is true.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * Reports a click as the selection of a menu item titled like the toolbar to the toolbar's window callback.
 */
public final class ToolbarMenuClickListener implements View.OnClickListener {
    public final w6 actionItem;
    public final fj9 toolbar;

    public ToolbarMenuClickListener(fj9 toolbar) {
        this.toolbar = toolbar;
        // The title is read once here, so the item keeps the title the toolbar had when this
        // listener was made.
        Context context = toolbar.a.getContext();
        CharSequence title = toolbar.h;
        w6 item = new w6();
        item.e = 4096;
        item.g = 4096;
        item.l = null;
        item.m = null;
        item.n = false;
        item.o = false;
        item.p = 16;
        item.i = context;
        item.a = title;
        this.actionItem = item;
    }

    @Override
    public final void onClick(View view) {
        fj9 toolbar = this.toolbar;
        Window.Callback callback = toolbar.k;
        if (callback != null && toolbar.l) {
            callback.onMenuItemSelected(0, actionItem);
        }
    }
}
