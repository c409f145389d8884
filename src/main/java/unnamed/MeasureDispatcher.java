/*
 * Measure policy whose kind picks one of two layouts. Kind 0 passes layoutFor to the
 * HostLayoutView's setParentLayoutDirection and reports a zero-size layout. Any other kind splits
 * the children into those whose parent data is a SpacerTag and the rest, measures each non-spacer
 * to a rectangle supplied by the layoutFor thunk, measures the spacers through SpacerLayouts with
 * the listener thunk, and reports a layout at the maximum constraints whose placement action
 * receives both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasureDispatcher implements BrushSpec {
    public final int kind;
    public final Object listener;
    public final Object layoutFor;

    public MeasureDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.listener = obj;
        this.layoutFor = obj2;
    }

    @Override // unnamed.BrushSpec
    public final LayoutHooks measure(MeasuringScope measureScope, List list, long j) {
        int i = this.kind;
        NoEntries noEntries = NoEntries.INSTANCE;
        Object function0 = this.listener;
        Object function02 = this.layoutFor;
        switch (i) {
            // Children are ignored here; only the layout direction is forwarded and a zero-size
            // layout returned.
            case 0:
                ((HostLayoutView) function0).setParentLayoutDirection((Continuation4) function02);
                return measureScope.layout(0, 0, noEntries, new IndexedAction(21));
            default: {
                List<MeasurableChild> measurables = list;
                ArrayList arrayList = new ArrayList(measurables.size());
                // Non-spacer children keep their order, so index i of the rectangle list addresses
                // the i-th of them.
                for (MeasurableChild child : measurables) {
                    if (!(child.parentData() instanceof SpacerTag)) {
                        arrayList.add(child);
                    }
                }
                // A null list means nothing is placed; a null entry skips that child but still
                // consumes its index.
                List list2 = (List) ((Thunk) function02).invoke();
                ArrayList placed;
                if (list2 != null) {
                    ArrayList arrayList2 = new ArrayList(list2.size());
                    int size = list2.size();
                    // The loop runs over the rectangles, so the rectangle list must not be longer
                    // than the list of non-spacer children.
                    for (int i2 = 0; i2 < size; i2++) {
                        PointValue pointValue = (PointValue) list2.get(i2);
                        ValuePair pair;
                        if (pointValue != null) {
                            float f = pointValue.top;
                            float f2 = pointValue.left;
                            // The size passed on is the floored rectangle extent, e.g. left 10.4
                            // and right 50.9 give width floor(40.5) = 40.
                            MeasuredChild measured = ((MeasurableChild) arrayList.get(i2)).measure(Constraints2.constraintsOf(0, (int) (float) Math.floor(pointValue.right - f2), 0, (int) (float) Math.floor(pointValue.bottom - f), 5));
                            // The offset is rounded, not floored, so left 10.4 and top 3.6 place
                            // the child at (10, 4).
                            int round = Math.round(f2);
                            // Packs x into the high and y into the low 32 bits.
                            long packed = Math.round(f) & 4294967295L | (long) round << 32;
                            pair = new ValuePair(measured, new PackedIntPair(packed));
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            arrayList2.add(pair);
                        }
                    }
                    placed = arrayList2;
                } else {
                    placed = null;
                }
                ArrayList arrayList3 = new ArrayList(measurables.size());
                for (MeasurableChild child : measurables) {
                    if (child.parentData() instanceof SpacerTag) {
                        arrayList3.add(child);
                    }
                }
                ArrayList measuredSpacers = SpacerLayouts.measureSpacers(arrayList3, (Thunk) function0);
                // The layout takes the full max width and height of the incoming constraints,
                // whatever the children measured.
                return measureScope.layout(ConstraintValues.maxWidth(j), ConstraintValues.maxHeight(j), noEntries, new PairAction(28, placed, measuredSpacers));
            }
        }
    }
}
