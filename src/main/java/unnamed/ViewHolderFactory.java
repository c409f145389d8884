/*
 * Function reference to MultiModeHelper's View constructor. FACTORY is one shared instance, and
 * invoke casts its argument to View and returns a new MultiModeHelper.
 */
package unnamed;

import android.view.View;

public final class ViewHolderFactory extends FunctionRef implements SuspendFunction1 {
    
    public static final ViewHolderFactory FACTORY;

   static {
       FACTORY = new ViewHolderFactory(1, MultiModeHelper.class, "<init>", "<init>(Landroid/view/View;)V", 0);
   }

   public ViewHolderFactory(int i, Class cls, String str, String str2, int i2) {
       super(i, cls, str, str2, i2);
   }

    @Override
    public final Object invoke(Object view) {
        // Any argument that is not a View throws ClassCastException here.
        View view2 = (View) view;
        return new MultiModeHelper(view2);
    }
}
