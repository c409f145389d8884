/*
 * Places a DrawingModifier at an offset packed into one long, with x in the high 32 bits and y in
 * the low 32 bits, and adds the placeable's own origin. The relative variants mirror x when the
 * layout direction is not Ltr and the width is non-zero. Before each placement, applyTo tells
 * VisibilityListener placeables whether placement is happening inside withApplyingFlag. Bit 8 of
 * mask selects LayerDefaults.DEFAULT_BLOCK as the layer block.
 */
package unnamed;

public abstract class DrawScope3 implements DensityScope {
    /**
     * True only while withApplyingFlag runs its block; applyTo forwards this value to
     * VisibilityListener placeables.
     */
    public boolean applying;

    /**
     * Delegates to placeAtWithAlpha with 0 as the float argument and no layer block.
     */
    public static void placeAt(DrawScope3 scope, DrawingModifier placeable, int x, int y) {
        scope.placeAtWithAlpha(placeable, x, y, 0.0F);
    }

    /**
     * The offset is already packed, so it is used directly without mirroring.
     */
    public static void placeAtOffset(DrawScope3 scope, DrawingModifier placeable, long offset) {
        scope.applyTo(placeable);
        placeable.placeWith(PackedIntPair.plus(offset, placeable.origin), 0.0F, null);
    }

    public static void placeRelative(DrawScope3 scope, DrawingModifier placeable, int x, int y) {
        // Masking y keeps a negative y from filling the high half with sign bits. For example, x=3
        // and y=-1 pack to 0x00000003FFFFFFFF.
        long offset = (long) x << 32 | y & 0xffffffffL;
        // Outside left-to-right layouts the x position is mirrored against the scope width
        if (scope.getLayoutDirection2() != FocusPoint.Ltr && scope.getWidth() != 0) {
            // Example: with scope width 100, placeable width 20 and x 10, the new x is 70. The
            // placeable's right edge then sits 10 from the scope's right edge, and y is copied
            // unchanged.
            long mirrored = (long) (scope.getWidth() - placeable.width - (int) (offset >> 32)) << 32 | (int) (offset & 0xffffffffL) & 0xffffffffL;
            scope.applyTo(placeable);
            placeable.placeWith(PackedIntPair.plus(mirrored, placeable.origin), 0.0F, null);
            return;
        }
        scope.applyTo(placeable);
        placeable.placeWith(PackedIntPair.plus(offset, placeable.origin), 0.0F, null);
    }

    public static void placeRelativeWithLayer(DrawScope3 scope, DrawingModifier placeable, int x, int y, UnaryCallback layerBlock, int mask) {
        // Bit 8 of mask replaces whatever layerBlock was passed with the default block.
        if ((mask & 8) != 0) {
            layerBlock = LayerDefaults.DEFAULT_BLOCK;
        }
        long offset = (long) x << 32 | y & 0xffffffffL;
        if (scope.getLayoutDirection2() != FocusPoint.Ltr && scope.getWidth() != 0) {
            long mirrored = (long) (scope.getWidth() - placeable.width - (int) (offset >> 32)) << 32 | (int) (offset & 0xffffffffL) & 0xffffffffL;
            scope.applyTo(placeable);
            placeable.placeWith(PackedIntPair.plus(mirrored, placeable.origin), 0.0F, layerBlock);
            return;
        }
        scope.applyTo(placeable);
        placeable.placeWith(PackedIntPair.plus(offset, placeable.origin), 0.0F, layerBlock);
    }

    /**
     * Uses the same mirroring as placeRelative, but on an already packed offset and always with
     * the default layer block.
     */
    public static void placeRelativeWithLayerAtOffset(DrawScope3 scope, DrawingModifier placeable, long offset) {
        DefaultLayerBlock layerBlock = LayerDefaults.DEFAULT_BLOCK;
        if (scope.getLayoutDirection2() != FocusPoint.Ltr && scope.getWidth() != 0) {
            long mirrored = (int) (offset & 0xffffffffL) & 0xffffffffL | (long) (scope.getWidth() - placeable.width - (int) (offset >> 32)) << 32;
            scope.applyTo(placeable);
            placeable.placeWith(PackedIntPair.plus(mirrored, placeable.origin), 0.0F, layerBlock);
            return;
        }
        scope.applyTo(placeable);
        placeable.placeWith(PackedIntPair.plus(offset, placeable.origin), 0.0F, layerBlock);
    }

    public static void placeWithLayer(DrawScope3 scope, DrawingModifier placeable, int x, int y, UnaryCallback layerBlock, int mask) {
        // Unlike placeRelativeWithLayer, this does no mirroring whatever the layout direction.
        UnaryCallback resolvedBlock = (mask & 8) != 0 ? LayerDefaults.DEFAULT_BLOCK : layerBlock;
        long offset = y & 0xffffffffL | (long) x << 32;
        scope.applyTo(placeable);
        placeable.placeWith(PackedIntPair.plus(offset, placeable.origin), 0.0F, resolvedBlock);
    }

    public static void placeWithLayerAtOffset(DrawScope3 scope, DrawingModifier placeable, long offset) {
        DefaultLayerBlock layerBlock = LayerDefaults.DEFAULT_BLOCK;
        scope.applyTo(placeable);
        placeable.placeWith(PackedIntPair.plus(offset, placeable.origin), 0.0F, layerBlock);
    }

    /**
     * Reports no baseline, returning NaN by default.
     */
    public float getBaseline(RulerValue rulerValue) {
        return Float.NaN;
    }

    public abstract FocusPoint getLayoutDirection2();

    public abstract int getWidth();

    /**
     * Every placement method here calls this first, so listener placeables see the current
     * applying value before placeWith runs.
     */
    public final void applyTo(DrawingModifier placeable) {
        if (placeable instanceof VisibilityListener) {
            ((VisibilityListener) placeable).onVisibleChanged(this.applying);
        }
    }

    public final void placeAtWithAlpha(DrawingModifier placeable, int x, int y, float alpha) {
        applyTo(placeable);
        placeable.placeWith(PackedIntPair.plus(y & 4294967295L | ((long) x) << 32, placeable.origin), alpha, null);
    }

    /**
     * applying is true for the whole call of block, so placements made inside it report true to
     * listeners.
     */
    public final void withApplyingFlag(UnaryCallback block) {
        this.applying = true;
        block.invoke(this);
        this.applying = false;
    }
}
