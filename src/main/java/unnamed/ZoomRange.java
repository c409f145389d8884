/*
 * Declares four float getters, two of which take a LayoutDirection argument.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface ZoomRange {
    float getMinZoom();

    float getFocusOffsetX(LayoutDirection point);

    float getFocusOffsetY(LayoutDirection point);

    float getMaxZoom();
}
