/*
 * Measures the children of a ring layout. Children tagged Selector or InnerCircle are set aside,
 * and every other child forms the ring. Ring children are measured in list order, and the first
 * Selector and the first InnerCircle are looked up separately. All the placeables, the radius and
 * the angle per item go into a CircularPlacementBlock, which the layout call receives for
 * placement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CircularLayoutPolicy implements BrushSpec {
    /**
     * Fraction of the incoming maximum height used as the ring radius; for example, 0.4 with a
     * maximum height of 500 gives 200.
     */
    public final float radiusFraction;

    public CircularLayoutPolicy(float f) {
        this.radiusFraction = f;
    }

    @Override
    public final LayoutHooks measure(MeasureScope measureScope, List list, long j) {
        float radius = Constraints.getMaxHeight(j) * this.radiusFraction;
        // A single constraint value derived from j is reused for every child: ring items, the
        // selector and the inner circle alike.
        long childConstraints = Constraints.copy(j, 0, 0, 0, 0, 10);
        List<Measurable> arrayList = new ArrayList<>();
        for (Object item : list) {
            Measurable measurable = (Measurable) item;
            if (LayoutIds.layoutIdOf(measurable) != CircleRole.Selector && LayoutIds.layoutIdOf(measurable) != CircleRole.InnerCircle) {
                arrayList.add(measurable);
            }
        }
        // The ring placeables keep the same order as the incoming list.
        List<Placeable> arrayList2 = new ArrayList<>();
        for (Measurable measurable : arrayList) {
            arrayList2.add(measurable.measure(childConstraints));
        }
        Object obj = null;
        Iterator it = list.iterator();
        // Finds the first Selector; when the iterator runs out, obj is reset to null, so a missing
        // selector is passed on as null. Any later selectors are neither measured nor placed.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (LayoutIds.layoutIdOf((Measurable) obj) == CircleRole.Selector) {
                break;
            }
        }
        Measurable selector = (Measurable) obj;
        Object obj2 = null;
        // Same search for the first InnerCircle; any duplicates after it are ignored.
        for (Object item : list) {
            if (LayoutIds.layoutIdOf((Measurable) item) == CircleRole.InnerCircle) {
                obj2 = item;
                break;
            }
        }
        Measurable innerCircle = (Measurable) obj2;
        // The layout takes the minimum width and height of j. The angle step is 2π divided by the
        // ring count, so 8 ring children give about 0.785 radians. With no ring children, float
        // division by zero gives positive infinity instead of throwing.
        return measureScope.layout(Constraints.getMinWidth(j), Constraints.getMinHeight(j), EmptyMap.INSTANCE, new CircularPlacementBlock(selector != null ? selector.measure(childConstraints) : null, arrayList2, innerCircle != null ? innerCircle.measure(childConstraints) : null, j, radius, 6.2831855f / ((float) arrayList2.size())));
    }
}
