/*
 * A placement callback that is passed around as a one-argument Kotlin function; invoke receives
 * the draw scope. The constructor that is used sets kind, and kind decides what invoke does. Kind
 * 0 hands one child to ColumnScope2.drawWithFallback with the available size, the layout direction
 * and the SizeValue's alignment. Kind 1 walks an array of children and places each one at an
 * aligned x and a precomputed y.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LayoutPlacer implements Function1 {
    /**
     * Is 0 or 1, set by the constructor. invoke casts children, measurer and extra back to the
     * types that constructor stored, so kind and those fields must always stay in step.
     */
    public final int kind;
    public final Object children;
    public final Object measurer;
    public final LayoutContext density;
    public final int availableWidth;
    public final int availableHeight;
    public final Object extra;

    /**
     * Kind 0 constructor: children holds one DrawingModifier, measurer an ItemModel and extra a
     * SizeValue.
     */
    public LayoutPlacer(DrawingModifier drawingModifier, ItemModel itemModel, LayoutContext layoutContext, int i, int i2, SizeValue sizeValue) {
        this.kind = 0;
        this.children = drawingModifier;
        this.measurer = itemModel;
        this.density = layoutContext;
        this.availableWidth = i;
        this.availableHeight = i2;
        this.extra = sizeValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ColumnScope2.drawWithFallback((DrawScope3) obj, (DrawingModifier) this.children, (ItemModel) this.measurer, this.density.getLayoutDirection(), this.availableWidth, this.availableHeight, ((SizeValue) this.extra).alignment);
                return Unit.INSTANCE;
            default:
                int i = 0;
                // i indexes extra's y positions in the same order as the children, so the int
                // array needs at least one entry per child.
                for (DrawingModifier drawingModifier : (DrawingModifier[]) this.children) {
                    int i2 = i + 1;
                    drawingModifier.getClass();
                    Object parentData = drawingModifier.getParentData();
                    AxisAligner axisAligner = null;
                    WeightedRowColumnData weightedRowColumnData = parentData instanceof WeightedRowColumnData ? (WeightedRowColumnData) parentData : null;
                    FocusPoint layoutDirection = this.density.getLayoutDirection();
                    // A child's own cross-axis alignment, taken from WeightedRowColumnData parent
                    // data, overrides the BoxMeasure's horizontal alignment.
                    if (weightedRowColumnData != null) {
                        axisAligner = weightedRowColumnData.crossAxisAlignment;
                    }
                    int i3 = this.availableWidth;
                    // x is either the child's alignment over availableWidth or the measurer's
                    // alignment of its width within availableWidth; y is extra[i].
                    DrawScope3.placeAt((DrawScope3) obj, drawingModifier, axisAligner != null ? axisAligner.computeSize(i3, drawingModifier.width, layoutDirection, drawingModifier, this.availableHeight) : ((BoxMeasure) this.measurer).horizontalAlignment.align(drawingModifier.width, i3, layoutDirection), ((int[]) this.extra)[i]);
                    i = i2;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 constructor: extra holds one y offset per child.
     */
    public LayoutPlacer(DrawingModifier[] drawingModifierArr, BoxMeasure boxMeasure, int i, int i2, LayoutContext layoutContext, int[] iArr) {
        this.kind = 1;
        this.children = drawingModifierArr;
        this.measurer = boxMeasure;
        this.availableWidth = i;
        this.availableHeight = i2;
        this.density = layoutContext;
        this.extra = iArr;
    }
}
