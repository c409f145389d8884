/*
 * A single shared function object that returns the parent of the ViewParent it is given. One call
 * moves one step up a view hierarchy.
 */
package unnamed;

import android.view.ViewParent;

public final class ParentGetter extends FunctionRef implements SuspendFunction1 {
    public static final ParentGetter INSTANCE = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ParentGetter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        // Any other argument type fails with ClassCastException. At the top of a hierarchy the
        // result can be null.
        return ((ViewParent) obj).getParent();
    }
}
