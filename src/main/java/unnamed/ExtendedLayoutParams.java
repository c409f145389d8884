/*
 * Adds six mutable fields, each starting at false or zero, to custom linear layout params. It
 * offers three ways to construct them: from explicit sizes, by inflating from attributes, or by
 * copying another ViewGroup.LayoutParams.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends CustomLinearLayoutParams
{
    public boolean expanded;
    public int gravity;
    public int spacing;
    public boolean search;
    public boolean startRequest;
    public boolean toggleSearch;
    
    public ExtendedLayoutParams(final int n, final int n2) {
        super(n, n2);
    }
    
    public ExtendedLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    public ExtendedLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
