/*
 * Adds only constructors to LinearLayout.LayoutParams. Each one passes its arguments straight to
 * the matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CustomLinearLayoutParams extends LinearLayout.LayoutParams {

    /**
     * Reads the layout attributes from the given AttributeSet.
     */
    public CustomLinearLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The first argument is the width and the second is the height.
     */
    public CustomLinearLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public CustomLinearLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public CustomLinearLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
