/*
 * Extends m66 with a callback taking a NestedScrollView, five ints and an int array.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public interface ScrollListener extends m66 {
    void onScrollConsumed(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4, int i5, int[] iArray);
}
