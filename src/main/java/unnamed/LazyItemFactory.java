/*
 * Builds a measured lazy page item for one index. It looks up the item's key and content type from
 * the provider and measures the item's content under the given constraints. It then packs the
 * result with the spacing, padding, layout direction and item state held by this factory, plus the
 * offset and size hint given by the caller.
 */
package unnamed;

import java.util.List;

public final class LazyItemFactory extends MeasuredItemFactory {

    public final ItemMeasureScope measureScope;
    public final ItemLayoutParams itemParams;
    public final int mainAxisSpacing;
    public final int crossAxisSpacing;
    public final long contentPadding;
    public final LazyItemProvider3 itemProvider;
    public final ItemMeasureScope measurables;
    public final int itemIndex;

    public LazyItemFactory(LazyItemProvider3 itemProvider, ItemMeasureScope measurables, int itemIndex, ItemLayoutParams itemParams, int mainAxisSpacing, int crossAxisSpacing, long contentPadding) {
        super(2);
        // measureScope and measurables both hold the same constructor argument; measure uses one
        // and the layout direction is read from the other.
        this.measureScope = measurables;
        this.itemParams = itemParams;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.contentPadding = contentPadding;
        this.itemProvider = itemProvider;
        this.measurables = measurables;
        this.itemIndex = itemIndex;
    }

    /**
     * Precondition: the constraints must fix either width or height, and width wins when both are
     * fixed. Example: a fixed width of 300 gives resolvedSize 300 whatever the height.
     */
    public final LazyPageItem createItem(int index, int offset, int sizeHint, int fallbackSize, long constraints) {
        LazyItemProvider3 provider = this.itemProvider;
        Object itemKey = provider.getItem(index);
        Object itemType = provider.items.contentType(index);
        List placeables = this.measure(this.measurables, index, constraints);
        int resolvedSize;
        if (Constraints.hasFixedWidth(constraints)) {
            resolvedSize = Constraints.maxWidth(constraints);
        } else {
            if (!Constraints.hasFixedHeight(constraints)) {
                // When neither dimension is fixed, this fails with the given message before the
                // height is read.
                Require.fail("does not have fixed height");
            }
            resolvedSize = Constraints.maxHeight(constraints);
        }

        FocusPoint direction = this.measureScope.layoutScope.getLayoutDirection();
        StateHolder4 itemState = this.itemParams.state;
        return new LazyPageItem(index, itemKey, resolvedSize, fallbackSize, direction, this.mainAxisSpacing, this.crossAxisSpacing, placeables, this.contentPadding, itemType, itemState, constraints, offset, sizeHint);
    }
}
