/*
 * Exposes the layout direction and a right-to-left check alongside Density2.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutAware extends Density2 {
    LayoutDirection getLayoutDirection();

    boolean isRtl();
}
