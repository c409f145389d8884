/*
 * A two-argument callback that draws CartUi.StatusIcon using the border flag, label flag, width
 * and height it was built with, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ContentRenderer2 implements Function2 {
    public final boolean showBorder;
    public final boolean showLabel;
    public final int width;
    public final int height;

    public ContentRenderer2(boolean showBorder, boolean showLabel, int width, int height) {
        this.showBorder = showBorder;
        this.showLabel = showLabel;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The Number argument is read but ignored. The width is ORed with 1 before spreadBits, so
        // for example a width of 4 becomes 5, and 5 stays 5.
        CartUi.StatusIcon(BitOps.spreadBits(this.width | 1), this.height, composer, this.showBorder, this.showLabel);
        return Unit.INSTANCE;
    }
}
