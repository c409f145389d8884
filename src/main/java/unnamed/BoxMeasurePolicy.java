/*
 * Measures a box layout's children and sizes the box to the largest child, never below the
 * incoming minimum width and height. measure sorts children by their BoxChildParams parent data.
 * Ordinary children are measured first and their sizes build up the box size. Children flagged
 * matchParentSize are measured afterwards with constraints fixed to that size. The result goes to
 * scope.Q together with a placement block that receives the placeables, the final size and this
 * policy, so placement can use alignment. equals, hashCode and toString use only the two
 * constructor fields.
 */
package unnamed;

import java.util.List;

/**
 * 盒子测量策略。
 * <p>
 * 所有子项按同一对齐方式（由 {@link oc} 控制）放置，
 * 最终盒子的尺寸为所有子项测量结果的最大值。
 */
public final class BoxMeasurePolicy implements BrushSpec {

    /**
     * 子项在盒子中的对齐策略，用于确定每个子项在最终分配空间中的位置。
     */
    public final oc alignment;

    /**
     * 是否将当前约束的最小宽/高传播给子项。
     * 为 {@code false} 时子项测量时 {@code minWidth} 和 {@code minHeight} 被置 0。
     */
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(oc alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /**
     * 测量所有子内容项并确定自身尺寸。
     *
     * <p>核心逻辑：
     * <ol>
     *   <li>若无子项，盒子取约束的最小宽高。</li>
     *   <li>根据 {@link #propagateMinConstraints} 决定是否将最小约束传递给子项。</li>
     *   <li>若只有一个子项，直接测量，不使用数组。</li>
     *   <li>多个子项时：逐个测量并累积最大尺寸；{@code matchParentSize} 的子项暂不测量。</li>
     *   <li>若存在 {@code matchParentSize} 子项，以累积尺寸为约束重新测量它们。</li>
     *   <li>最终尺寸为所有子项尺寸的最大值，受 {@code minWidth} / {@code minHeight} 的下限保护。</li>
     * </ol>
     *
     * @param scope       布局测量作用域
     * @param measurables 子项列表
     * @param constraints 约束参数（编码打包的 min/max 宽高）
     * @return 布局结果，包含盒子尺寸及子项放置信息
     */
    @Override
    public final LayoutHooks measure(wn5 scope, List measurables, long constraints) {
        // 无子项：盒子取约束最小尺寸
        if (measurables.isEmpty()) {
            // With no children the box takes the minimum width and height read from constraints.
            // The placement block is built with an argument of 28.
            ActionHandler9 placementBlock = new ActionHandler9(28);
            return scope.Q(kk1.j(constraints), kk1.i(constraints), ic2.a, placementBlock);
        }

        // 根据 propagateMinConstraints 决定是否将当前最小约束传给子项
        long effectiveConstraints = constraints;
        // Only the constraints passed to children change here. The box size below is still floored
        // with the original constraints, so the box keeps its minimum even when children don't get
        // it.
        if (!this.propagateMinConstraints) {
            // 清除最小宽高位
            effectiveConstraints = constraints & ~0x1fffffffcL;
        }

        // 单子项路径
        if (measurables.size() == 1) {
            pn5 measurable = (pn5) measurables.get(0);
            Object parentData = measurable.B();
            BoxChildParams params = parentData instanceof BoxChildParams ? (BoxChildParams) parentData : null;

            int width, height;
            a37 placeable;

            // A child whose parent data is missing or isn't a BoxChildParams is measured as an
            // ordinary child.
            if (params == null || !params.matchParentSize) {
                // 正常子项：以当前约束直接测量
                placeable = measurable.u(effectiveConstraints);
                // The box is the larger of the child and the minimum. For example, a minimum of
                // 100x50 and a child of 80x70 give a box of 100x70.
                width  = Math.max(kk1.j(constraints), placeable.a);
                height = Math.max(kk1.i(constraints), placeable.b);
            } else {
                // matchParentSize 的子项：以与盒子相同的最小尺寸测量
                width  = kk1.j(constraints);
                height = kk1.i(constraints);
                boolean widthNonNegative  = kk1.j(constraints) >= 0;
                boolean heightNonNegative = kk1.i(constraints) >= 0;
                if (!(widthNonNegative & heightNonNegative)) {
                    Preconditions5.failIllegalArgument("width and height must be >= 0");
                }
                // Min and max are equal here, so the child is forced to exactly the box's minimum
                // size. A minimum of 100x50 measures it at exactly 100x50.
                placeable = measurable.u(
                    Constraints2.createConstraints(
                        kk1.j(constraints), kk1.j(constraints),
                        kk1.i(constraints), kk1.i(constraints)
                    )
                );
            }
            return scope.Q(width, height, ic2.a,
                new LayoutPlacer(placeable, measurable, scope, width, height, this));
        }

        // 多子项路径
        // 1. 先测量所有无 matchParentSize 的子项
        a37[] placeables = new a37[measurables.size()];
        // The size lives in mutable holders because the placement block built below is handed the
        // same holders and reads the final size from them.
        IntHolder maxWidth  = new IntHolder();
        maxWidth.value  = kk1.j(constraints);
        IntHolder maxHeight = new IntHolder();
        maxHeight.value = kk1.i(constraints);

        boolean needMatchParentRemeasure = false;
        for (int i = 0, size = measurables.size(); i < size; i++) {
            pn5 measurable = (pn5) measurables.get(i);
            Object parentData = measurable.B();
            BoxChildParams params = parentData instanceof BoxChildParams ? (BoxChildParams) parentData : null;

            // matchParentSize children leave their placeables slot empty for now and don't add to
            // the size, so they can never make the box larger.
            if (params == null || !params.matchParentSize) {
                // 正常子项：测量并记录结果
                a37 placeable = measurable.u(effectiveConstraints);
                placeables[i] = placeable;
                maxWidth.value  = Math.max(maxWidth.value,  placeable.a);
                maxHeight.value = Math.max(maxHeight.value, placeable.b);
            } else {
                // matchParentSize 的子项延后处理
                needMatchParentRemeasure = true;
            }
        }

        // 2. 若存在 matchParentSize 子项，以累积尺寸为最终约束重新测量
        if (needMatchParentRemeasure) {
            // 用累积尺寸构造最终约束，无界时最小值取 0
            long finalConstraints = Constraints2.constraintsOf(
                maxWidth.value  != Integer.MAX_VALUE ? maxWidth.value  : 0,
                maxWidth.value,
                maxHeight.value != Integer.MAX_VALUE ? maxHeight.value : 0,
                maxHeight.value
            );
            // Example: with a minimum of 0x0, ordinary children of 120x40 and 80x60 make the box
            // 120x60. Each matchParentSize child is then measured at exactly 120x60.
            for (int i = 0, size = measurables.size(); i < size; i++) {
                pn5 measurable = (pn5) measurables.get(i);
                Object parentData = measurable.B();
                BoxChildParams params = parentData instanceof BoxChildParams ? (BoxChildParams) parentData : null;
                boolean isMatchParent = params != null && params.matchParentSize;
                if (isMatchParent) {
                    placeables[i] = measurable.u(finalConstraints);
                }
            }
        }

        // 放置块，负责将每个子项定位到正确坐标
        ComposeContentLambda7 placementBlock = new ComposeContentLambda7(
            placeables, measurables, scope, maxWidth, maxHeight, this, 0
        );
        // The size passed here is the size accumulated from ordinary children only. The second
        // pass doesn't change it.
        return scope.Q(maxWidth.value, maxHeight.value, ic2.a, placementBlock);
    }

    /**
     * 相等性比较，仅当 {@code alignment} 和 {@code propagateMinConstraints} 均相同时返回 true。
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BoxMeasurePolicy)) return false;
        BoxMeasurePolicy that = (BoxMeasurePolicy) other;
        // alignment is compared through a null-tolerant helper. The flag is compared by value.
        return Objects2.nullSafeEquals(this.alignment, that.alignment)
                && this.propagateMinConstraints == that.propagateMinConstraints;
    }

    @Override
    public final int hashCode() {
        // The result is the boolean's hash plus 31 times the alignment's hash, so two policies
        // that are equal get the same hash.
        return Boolean.hashCode(this.propagateMinConstraints)
                + ((this.alignment.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment
                + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }
}
