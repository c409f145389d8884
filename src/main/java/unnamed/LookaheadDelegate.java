/*
 * Lookahead-pass counterpart of a coordinator: it keeps its own measure result, position and
 * alignment values, and forwards element, parent data, density, text scale and layout direction to
 * the coordinator. Parent and child delegates are reached through the coordinator's parent and
 * wrapped links. A measure result must be set before placement, because getMeasureResult throws
 * while none is stored; placeAt then records the position, applies the result and places children.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadDelegate extends LookaheadPlaceable implements MeasureContext {
    /**
     * Copy of the last result's children map, created lazily and compared with each new result to
     * decide whether alignment lines are dirty.
     */
    public LinkedHashMap alignmentValues;
    public MeasureResult2 measureResult;
    public final PointerInput coordinator;
    /**
     * Packed offset relative to the parent delegate, starting at zero.
     */
    public long position;
    public final AlignmentOwner alignmentOwner;
    public final IntValueMap overrideMap;

    public LookaheadDelegate(PointerInput coordinator) {
        super();
        this.coordinator = coordinator;
        this.position = 0L;
        this.alignmentOwner = new AlignmentOwner(this);
        IntValueMap defaultMap = DefaultFactory.DEFAULT;
        this.overrideMap = new IntValueMap();
    }

    @Override
    public final LayoutElement getLayoutElement() {
        return this.coordinator.element;
    }

    @Override
    public final Object getParentData() {
        return this.coordinator.getParentData();
    }

    @Override
    public final MeasureResult2 getMeasureResult() {
        MeasureResult2 result = this.measureResult;
        if (result == null) {
            throw HashUtil.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }

        return result;
    }

    @Override
    public final LookaheadPlaceable getParent() {
        PointerInput parent = this.coordinator.parent;
        if (parent != null) {
            return parent.getLookaheadDelegate();
        }

        return null;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final void replace() {
        // Re-places at the current position, so only result application and child placement run
        // again.
        this.placeAt(this.position, 0.0F, null);
    }

    public void placeChildren() {
        this.getMeasureResult().place();
    }

    public final void updatePosition(long position) {
        // Placement is invalidated and change is notified only when the position really changes;
        // the measure result is reapplied on every call unless deferResultUpdate is set.
        if (!PackedIntPair.areEqual(this.position, position)) {
            this.position = position;
            PointerInput coordinator = this.coordinator;
            LookaheadMeasurePass pass = coordinator.element.layoutDelegate.lookaheadPass;
            if (pass != null) {
                pass.invalidatePlacement();
            }

            LookaheadPlaceable.notifyPlacementChanged(coordinator);
        }

        if (!this.deferResultUpdate) {
            this.applyMeasureResult(this.getMeasureResult());
        }
    }

    /**
     * Sums positions up the parent chain until ancestor, which must lie on that chain or the walk
     * fails on a null parent; the ancestor's own position is excluded, and with honorExclusions
     * delegates marked offsetExcluded add nothing.
     */
    public final long positionIn(LookaheadDelegate ancestor, boolean honorExclusions) {
        LookaheadDelegate current = this;
        long offset = 0L;
        while (!current.equals(ancestor)) {
            if (!current.offsetExcluded || !honorExclusions) {
                offset = PackedIntPair.plus(offset, current.position);
            }

            PointerInput parent = current.coordinator.parent;
            parent.getClass();
            current = parent.getLookaheadDelegate();
            current.getClass();
        }

        return offset;
    }

    @Override
    public final void placeAt(long position, float zIndex, ValueHandler layerBlock) {
        this.updatePosition(position);
        // With skipLayout set, only the position is updated and children are not placed.
        if (this.skipLayout) {
            return;
        }

        this.placeChildren();
    }

    public final void setMeasureResult(MeasureResult2 result) {
        // Width 100 and height 50 pack to 100 << 32 | 50; the mask stops a negative height from
        // sign-extending into the width bits, and a null result records size 0.
        if (result != null) {
            int width = result.getWidth();
            // Width in the high 32 bits, height in the low 32 bits.
            this.setMeasuredSize(result.getHeight() & 0xffffffffL | (long) width << 32);
        } else {
            this.setMeasuredSize(0L);
        }

        // Alignment values refresh only for a new non-null result whose children differ from the
        // stored copy and when either side is non-empty; the lookahead pass must exist at this
        // point.
        if (!Objects2.nullSafeEquals(this.measureResult, result) && result != null) {
            Map values = this.alignmentValues;
            if ((values != null && !values.isEmpty() || !result.getChildren().isEmpty())
                    && !Objects2.nullSafeEquals(result.getChildren(), this.alignmentValues)) {
                LookaheadMeasurePass pass = this.coordinator.element.layoutDelegate.lookaheadPass;
                pass.getClass();
                pass.alignmentLines.markDirty();
                LinkedHashMap current = this.alignmentValues;
                if (current == null) {
                    current = new LinkedHashMap<>();
                    this.alignmentValues = current;
                }

                current.clear();
                current.putAll(result.getChildren());
            }
        }

        // Stored last so the comparisons above see the previous result.
        this.measureResult = result;
    }

    @Override
    public final float getPixelDensity() {
        return this.coordinator.getPixelDensity();
    }

    @Override
    public final float getTextScale() {
        return this.coordinator.getTextScale();
    }

    @Override
    public final LayoutDirectionValue getLayoutDirection() {
        return this.coordinator.element.layoutDirection;
    }

    @Override
    public final boolean isLookaheadPass() {
        return true;
    }

    @Override
    public final LookaheadPlaceable getChild() {
        PointerInput wrapped = this.coordinator.wrapped;
        if (wrapped != null) {
            return wrapped.getLookaheadDelegate();
        }

        return null;
    }

    @Override
    public final AlignmentLinesOwner getAlignmentLines() {
        return this.alignmentOwner;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }
}
