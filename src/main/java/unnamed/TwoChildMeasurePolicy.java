/*
 * Lays out two children, each the first entry of one of two groups. Both are measured with the
 * same adjusted constraints, and the layout takes the constraint's max width. The height is the
 * taller child's when the two widths together fit, and the sum of both heights otherwise. Each
 * intrinsic query wraps every measurable with the matching min/max and width/height kind, runs
 * measure under an intrinsics scope built from the given size, and returns the resulting layout's
 * width or height.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Places two children side by side when their combined width fits, otherwise stacks them.
 */
public final class TwoChildMeasurePolicy implements MeasurePolicy {
    /**
     * Shared single instance; the policy keeps no state of its own.
     */
    public static final TwoChildMeasurePolicy INSTANCE = new TwoChildMeasurePolicy();

    @Override
    public final int minIntrinsicWidth(LayoutAware scope, List list, int height) {
        ArrayList groups;
        // Wrapping keeps the number and order of groups, so measure still finds the two groups at
        // indexes 0 and 1.
        ArrayList wrappedGroups = new ArrayList((groups = (ArrayList) list).size());
        int groupCount = groups.size();
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            List group = (List) groups.get(groupIndex);
            ArrayList wrapped = new ArrayList(group.size());
            int childCount = group.size();
            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) group.get(childIndex);
                wrapped.add(new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, 0));
            }
            wrappedGroups.add(wrapped);
        }
        // Only the given height goes into these constraints. The returned width is whatever
        // Constraints.maxWidth yields for them, because measure takes its width from the
        // constraints, not from the children.
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        return measure(new IntrinsicsScope(scope, scope.getLayoutDirection()), wrappedGroups, constraints).getWidth();
    }

    @Override
    public final LayoutHooks measure(MeasureScope scope, List list, long constraints) {
        ArrayList groups = (ArrayList) list;
        // Needs at least two groups, or get throws IndexOutOfBoundsException. Any further groups,
        // and any children after the first in each group, are ignored.
        List firstGroup = (List) groups.get(0);
        List secondGroup = (List) groups.get(1);
        // Both children are measured with the same derived constraints; neither child's size
        // affects the constraints given to the other.
        final long childConstraints = Constraints.adjust(constraints, 0, 0, 0, 0, 10);
        Placeable firstPlaceable = ((IntrinsicMeasurable) ListExtensions.first(firstGroup)).measure(childConstraints);
        Placeable secondPlaceable = ((IntrinsicMeasurable) ListExtensions.first(secondGroup)).measure(childConstraints);
        // The layout always takes this full width, whichever arrangement is chosen.
        int width = Constraints.maxWidth(constraints);

        int combinedWidth = firstPlaceable.width + secondPlaceable.width;
        int firstHeight = firstPlaceable.height;
        int secondHeight = secondPlaceable.height;
        EmptyMap emptyMap = EmptyMap.INSTANCE;

        // Side by side when both fit in the available width
        if (combinedWidth <= width) {
            int height = Math.max(firstHeight, secondHeight);
            return scope.layout(width, height, emptyMap, new ChildPlacement(firstPlaceable, height, secondPlaceable, width));
        }
        // The stacked layout is as tall as both children together.
        return scope.layout(width, firstHeight + secondHeight, emptyMap, new DrawAction(firstPlaceable, secondPlaceable, width, 3));
    }

    @Override
    public final int maxIntrinsicWidth(LayoutAware scope, List list, int height) {
        ArrayList groups;
        // Same wrapping as the minimum width query, but asking each child for its maximum
        // intrinsic width.
        ArrayList wrappedGroups = new ArrayList((groups = (ArrayList) list).size());
        int groupCount = groups.size();
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            List group = (List) groups.get(groupIndex);
            ArrayList wrapped = new ArrayList(group.size());
            int childCount = group.size();
            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) group.get(childIndex);
                wrapped.add(new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, 0));
            }
            wrappedGroups.add(wrapped);
        }
        long constraints = ConstraintsFactory.create(0, 0, 0, height, 7);
        return measure(new IntrinsicsScope(scope, scope.getLayoutDirection()), wrappedGroups, constraints).getWidth();
    }

    @Override
    public final int minIntrinsicHeight(LayoutAware scope, List list, int width) {
        ArrayList groups;
        // Wraps each child as a minimum intrinsic height query.
        ArrayList wrappedGroups = new ArrayList((groups = (ArrayList) list).size());
        int groupCount = groups.size();
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            List group = (List) groups.get(groupIndex);
            ArrayList wrapped = new ArrayList(group.size());
            int childCount = group.size();
            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) group.get(childIndex);
                wrapped.add(new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, 0));
            }
            wrappedGroups.add(wrapped);
        }
        // Only the given width goes into these constraints, so the fit test in measure compares
        // the children's widths against a max width derived from it.
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        // The result is the taller child's height if both fit side by side, or the sum of both
        // heights if not.
        return measure(new IntrinsicsScope(scope, scope.getLayoutDirection()), wrappedGroups, constraints).getHeight();
    }

    @Override
    public final int maxIntrinsicHeight(LayoutAware scope, List list, int width) {
        ArrayList groups;
        ArrayList wrappedGroups = new ArrayList((groups = (ArrayList) list).size());
        int groupCount = groups.size();
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            List group = (List) groups.get(groupIndex);
            ArrayList wrapped = new ArrayList(group.size());
            int childCount = group.size();
            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) group.get(childIndex);
                // Same as the minimum height query, but with each child asked for its maximum
                // intrinsic height.
                wrapped.add(new IntrinsicMeasurableWrapper(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, 0));
            }
            wrappedGroups.add(wrapped);
        }
        long constraints = ConstraintsFactory.create(0, width, 0, 0, 13);
        // The result follows the same taller-or-sum rule as the minimum height query.
        return measure(new IntrinsicsScope(scope, scope.getLayoutDirection()), wrappedGroups, constraints).getHeight();
    }
}
