/*
 * Places precomputed items into a layout scope in a fixed sequence: background items at the
 * origin, hidden items at the origin, center items at a position derived from width, height and
 * alignment, trailing items at the indicator's offset when an indicator exists, and footer items
 * near centerY. All geometry comes from the constructor, so every invocation places the items the
 * same way. It always returns Unit.INSTANCE.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import kotlin.Unit;

public final class ItemsDrawer implements SuspendFunction1 {
    public final ArrayList backgroundItems;
    public final ArrayList hiddenItems;
    public final ArrayList centerItems;
    public final BlockGroup indicator;
    public final ArrayList footerItems;
    public final int width;
    public final int height;
    public final Modifier alignment;
    public final LayoutDensity density;
    public final int centerY;
    public final int offsetY;
    public final ArrayList trailingItems;
    /**
     * Unboxed for trailing items whenever indicator is non-null, so it must be set in that case;
     * endSpacing may be null.
     */
    public final Integer startSpacing;
    public final Integer endSpacing;

    public ItemsDrawer(ArrayList backgroundItems, ArrayList hiddenItems,
                ArrayList centerItems, BlockGroup indicator, ArrayList footerItems, int width,
                int height, Modifier alignment, LayoutDensity density,
                int centerY, int offsetY, ArrayList trailingItems, Integer startSpacing,
                Integer endSpacing) {
        this.backgroundItems = backgroundItems;
        this.hiddenItems = hiddenItems;
        this.centerItems = centerItems;
        this.indicator = indicator;
        this.footerItems = footerItems;
        this.width = width;
        this.height = height;
        this.alignment = alignment;
        this.density = density;
        this.centerY = centerY;
        this.offsetY = offsetY;
        this.trailingItems = trailingItems;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
    }

    /**
     * The fourth placeAtWithAlpha argument is 1 for background, 0 for hidden, 2 for center, 4 for
     * trailing and 3 for footer items.
     */
    @Override
    public final Object invoke(Object drawScope) {
        PlaceableOffsetPainter measureScope = (PlaceableOffsetPainter) drawScope;
        ArrayList bgItems = this.backgroundItems;
        int bgSize = bgItems.size();
        for (int i = 0; i < bgSize; i++) {
            measureScope.placeAtWithAlpha((a37) bgItems.get(i), 0, 0, 1.0f);
        }
        ArrayList hiddenItems = this.hiddenItems;
        int hiddenSize = hiddenItems.size();
        for (int i = 0; i < hiddenSize; i++) {
            measureScope.placeAtWithAlpha((a37) hiddenItems.get(i), 0, 0, 0.0f);
        }
        ArrayList centerItems = this.centerItems;
        int centerSize = centerItems.size();
        int i = 0;
        int centerY;
        // centerY is read before the exit test so the local is assigned even when centerItems is
        // empty, since trailing and footer placement read it afterwards.
        while (true) {
            centerY = this.centerY;
            if (i >= centerSize) {
                break;
            }
            a37 renderable = (a37) centerItems.get(i);
            int someValue = this.width - this.height;
            LayoutDensity density = this.density;
            Continuation4 layoutDirection = density.getLayoutDirection();
            Modifier alignment = this.alignment;
            int starModifierWidth = alignment.widthOf(density, layoutDirection);
            int otherValue = alignment.heightOf(density,
                    density.getLayoutDirection());
            // For width 100, height 40, widthOf 10 and heightOf 6, x = (60 + 10 - 6) / 2 = 32,
            // with integer division truncating; the inputs never change, so every center item gets
            // the same x.
            int x = (someValue + starModifierWidth - otherValue) / 2;
            measureScope.placeAtWithAlpha(renderable, x, centerY - this.offsetY, 2.0f);
            ++i;
        }
        BlockGroup indicator = this.indicator;
        // Without an indicator, trailing items are not placed at all.
        if (indicator != null) {
            ArrayList indicatorItems = this.trailingItems;
            int indicatorSize = indicatorItems.size();
            for (int index = 0; index < indicatorSize; ++index) {
                a37 renderable = (a37) indicatorItems.get(index);
                int offset = indicator.offset;
                int y = centerY - this.startSpacing;
                measureScope.placeAtWithAlpha(renderable, offset, y, 4.0f);
            }
        }
        ArrayList footerItems = this.footerItems;
        int footerSize = footerItems.size();

        for (int index = 0; index < footerSize; ++index) {
            a37 footerItem = (a37) footerItems.get(index);
            int y = centerY;
            Integer endSpacing = this.endSpacing;
            // Footer items sit at centerY, or endSpacing above it when endSpacing is set.
            if (endSpacing != null) {
                y = centerY - endSpacing;
            }
            measureScope.placeAtWithAlpha(footerItem, 0, y, 3.0f);
        }
        return Unit.INSTANCE;
    }
}
