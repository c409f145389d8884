/*
 * A popup list window that builds its list view (`lu5`) with itself as hover listener. It forwards
 * the two `xt5` callbacks to an optional listener held in `B`. A static block looks up
 * `PopupWindow.setTouchModal` by reflection once, only on API level 28 and below. It logs and
 * stores null when that method is not found.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends yy4 implements xt5 {
    /**
     * Null on API 29 and above, or when the reflective lookup failed.
     */
    public static final Method C;
    /**
     * While this is null, `l` and `d` do nothing.
     */
    public rva B;

    static {
        Method method;
        try {
            if (Build.VERSION.SDK_INT <= 28) {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
            } else {
                method = null;
            }
        } catch (NoSuchMethodException unused) {
            method = null;
            Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
        }
        C = method;
    }

    public MenuPopupWindow(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override // unnamed.yy4
    public final q82 a(Context context, boolean z) {
        lu5 lu5Var = new lu5(context, z);
        lu5Var.setHoverListener(this);
        return lu5Var;
    }

    @Override // unnamed.xt5
    public final void l(rt5 menu, zt5 menuItemImpl) {
        rva listener = this.B;
        if (listener != null) {
            listener.l(menu, menuItemImpl);
        }
    }

    @Override // unnamed.xt5
    public final void d(rt5 menu, MenuItem menuItem) {
        rva listener = this.B;
        if (listener != null) {
            listener.d(menu, menuItem);
        }
    }
}
