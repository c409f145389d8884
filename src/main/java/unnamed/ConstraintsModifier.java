/*
 * Applies optional width and height limits to a child node's measurement and intrinsic-size
 * queries. packConstraints converts the four float limits into pixel minimums and maximums packed
 * into one long, and every measure and intrinsic method starts from that packed value. measure
 * then either hands the incoming constraints and the limits to CapacityCalc.shrink or merges them
 * side by side. It then measures the child and lays out at the child's own size. Each intrinsic
 * method returns the fixed size directly when that dimension is fixed, and otherwise bounds the
 * child's own intrinsic answer.
 */
package unnamed;

public final class ConstraintsModifier extends ModifierNodeBase implements IntrinsicsModifier {
    /**
     * Limits are in the units that context.toPx converts to pixels; a NaN field leaves that side
     * unset, which packConstraints and measure both test with Float.isNaN.
     */
    public float maxWidth;

    public float maxHeight;
    public float minWidth;
    public float minHeight;
    /**
     * When true, measure combines the incoming constraints and the limits through
     * CapacityCalc.shrink, and the intrinsic methods pass the cross-axis constraint to the child
     * unadjusted.
     */
    public boolean exact;

    @Override
    public final int minIntrinsicWidth(Density density, ItemModel nodeMeasurable, int heightConstraint) {
        long constraints = this.packConstraints(density);
        // A fixed width is returned at once without querying the child.
        if (UnitConverter.isWidthFixed(constraints)) {
            return UnitConverter.maxWidthOf(constraints);
        }
        return CapacityCalc.limitFor(nodeMeasurable.minIntrinsicWidth(!exact ? CapacityCalc.limitOf(heightConstraint, constraints) : heightConstraint), constraints);
    }

    @Override
    public final MeasureResult measure(LayoutContext context, ItemModel nodeMeasurable, long incoming) {
        boolean exact = this.exact;
        long bounds = this.packConstraints(context);
        // Without exact, a set side uses the bound directly and an unset side takes the incoming
        // value pulled into the limits: an unset minWidth with an incoming minimum of 300 and a
        // maxWidth bound of 200 becomes 200.
        long constraints = exact ? CapacityCalc.shrink(incoming, bounds) : CapacityCalc.packSizes(!Float.isNaN(this.minWidth) ? UnitConverter.minWidthOf(bounds) : Math.min(UnitConverter.minWidthOf(incoming), UnitConverter.maxWidthOf(bounds)), !Float.isNaN(this.maxWidth) ? UnitConverter.maxWidthOf(bounds) : Math.max(UnitConverter.maxWidthOf(incoming), UnitConverter.minWidthOf(bounds)), !Float.isNaN(this.minHeight) ? UnitConverter.minHeightOf(bounds) : Math.min(UnitConverter.minHeightOf(incoming), UnitConverter.maxHeightOf(bounds)), !Float.isNaN(this.maxHeight) ? UnitConverter.maxHeightOf(bounds) : Math.max(UnitConverter.maxHeightOf(incoming), UnitConverter.minHeightOf(bounds)));
        DrawingModifier placeable = nodeMeasurable.measure(constraints);
        int width = placeable.width;
        PlacementBlock placementBlock = new PlacementBlock(placeable, 15);
        // The result's size is exactly the measured child's size.
        return context.layout(width, placeable.height, ConsentPhase.EMPTY_ALIGNMENT, placementBlock);
    }

    @Override
    public final int minIntrinsicHeight(Density density, ItemModel nodeMeasurable, int widthConstraint) {
        long constraints = this.packConstraints(density);
        if (UnitConverter.isHeightFixed(constraints)) {
            return UnitConverter.maxHeightOf(constraints);
        }
        return CapacityCalc.limitOf(nodeMeasurable.minIntrinsicHeight(!exact ? CapacityCalc.limitFor(widthConstraint, constraints) : widthConstraint), constraints);
    }

    @Override
    public final int maxIntrinsicWidth(Density density, ItemModel nodeMeasurable, int heightConstraint) {
        long constraints = this.packConstraints(density);
        if (UnitConverter.isWidthFixed(constraints)) {
            return UnitConverter.maxWidthOf(constraints);
        }
        return CapacityCalc.limitFor(nodeMeasurable.maxIntrinsicWidth(!exact ? CapacityCalc.limitOf(heightConstraint, constraints) : heightConstraint), constraints);
    }

    // NaN bounds mean unbounded; minimums are clamped to their maximums.
    public final long packConstraints(LayoutContext context) {
        int widthMax;
        int heightMax;
        if (!Float.isNaN(this.maxWidth)) {
            widthMax = context.toPx(this.maxWidth);
            if (widthMax < 0) {
                widthMax = 0;
            }
        } else {
            widthMax = Integer.MAX_VALUE;
        }
        if (!Float.isNaN(this.maxHeight)) {
            heightMax = context.toPx(this.maxHeight);
            if (heightMax < 0) {
                heightMax = 0;
            }
        } else {
            heightMax = Integer.MAX_VALUE;
        }
        int widthMin = 0;
        if (!Float.isNaN(this.minWidth)) {
            int px = context.toPx(this.minWidth);
            widthMin = px < 0 ? 0 : px;
            // A minimum above its maximum is lowered to it: minWidth of 120px with maxWidth of
            // 80px gives 80.
            if (widthMin > widthMax) {
                widthMin = widthMax;
            }
            // A minimum that reached Integer.MAX_VALUE, the unbounded marker, is reset to 0 so no
            // side gets an infinite minimum.
            if (widthMin == Integer.MAX_VALUE) {
                widthMin = 0;
            }
        }
        int heightMin = 0;
        if (!Float.isNaN(this.minHeight)) {
            int px = context.toPx(this.minHeight);
            heightMin = px < 0 ? 0 : px;
            if (heightMin > heightMax) {
                heightMin = heightMax;
            }
            if (heightMin == Integer.MAX_VALUE) {
                heightMin = 0;
            }
        }
        return CapacityCalc.packSizes(widthMin, widthMax, heightMin, heightMax);
    }

    @Override
    public final int maxIntrinsicHeight(Density density, ItemModel nodeMeasurable, int widthConstraint) {
        long constraints = this.packConstraints(density);
        if (UnitConverter.isHeightFixed(constraints)) {
            return UnitConverter.maxHeightOf(constraints);
        }
        return CapacityCalc.limitOf(nodeMeasurable.maxIntrinsicHeight(!exact ? CapacityCalc.limitFor(widthConstraint, constraints) : widthConstraint), constraints);
    }
}
