/*
 * Measures a vertical lazy layout arranged in lanes. Each pass resolves the lane slots, converts
 * content padding to pixels and builds a LayoutSnapshot holding what the measure needs. It then
 * repairs the stored per-lane first indices and offsets and hands them to DrawSide.measure. Lane
 * slots live in the shared LaneSlotsCache and are recomputed only when constraints or density
 * change. The scroll state is read for its reverse flag, position, previous items and pending
 * scroll, and it is written back: the position may be corrected during the pass, and the measured
 * result is applied before it is returned.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;

// 瀑布流 MeasurePolicy — 叠栏布局策略
public final class ContentMeasurePolicy implements ScheduleFactory {

    /**
     * Read for the reverse flag, scroll position, previous layout and pending scroll, and updated
     * with every measured result.
     */
    public final Provider2 state;
    /**
     * Holds the lane slots together with the constraints and density they were computed for, so
     * later passes can reuse them.
     */
    public final LaneSlotsCache cache;
    /**
     * Called through a() on every pass to get the current ItemProvider2.
     */
    public final lx2 itemsProvider;
    public final PaddingValues2 contentPadding;
    public final float mainSpacing;
    public final CoroutineScope coroutineScope;
    public final SessionHolder4 density;

    public ContentMeasurePolicy(
            Provider2 state,
            LaneSlotsCache cache,
            ItemProviderLambda itemsProvider,
            PaddingValues2 contentPadding,
            float mainSpacing,
            CoroutineScope coroutineScope,
            SessionHolder4 density
    ) {
        this.state = state;
        this.cache = cache;
        this.itemsProvider = itemsProvider;
        this.contentPadding = contentPadding;
        this.mainSpacing = mainSpacing;
        this.coroutineScope = coroutineScope;
        this.density = density;
    }

    /**
     * Order matters here. Lane slots must exist before the snapshot is built, because the snapshot
     * supplies laneCount and laneAssignments for the repairs. The scroll position is corrected
     * before DrawSide.measure consumes it.
     */
    @Override
    public LayoutHooks createSchedule(LazyMeasureScope measureScope, long pool) {
        SlotMeasureScope measureScope2 = measureScope.subcomposeScope;
        // 取下、上内边距
        PaddingValues2 padding = this.contentPadding;
        var baseSpacing = padding.bottom;
        var colSpacing   = padding.top;
        boolean isReverseLayout = false;
        // The returned value is unused; the call is kept only for the read itself, so removing it
        // changes what this pass observes.
        this.state.remeasureTrigger.getValue();

        // The layout is reversed only when state asks for it. Text direction does not flip a vertical grid.
        if (this.state.reverseLayout) {
            isReverseLayout = true;
        } else if (measureScope2.isRtl()) {
            isReverseLayout = false;
        }

        ScrollConstraintCheck.validate(pool, yd6.Vertical);
        LaneSlotsCache slotsCache = this.cache;

        LaneSlots result;
        // 约束与密度未变时复用缓存的分栏结果
        if (slotsCache.slots != null && UnitConverter.sameValue(slotsCache.constraints, pool)
                && slotsCache.density == measureScope2.density()) {
            result = slotsCache.slots;
        } else {
            // Constraints and density are recorded before the factory runs, so the next pass
            // compares against the inputs these slots were built from.
            slotsCache.constraints = pool;
            slotsCache.density = measureScope2.density();
            result = slotsCache.slots = (LaneSlots) slotsCache.factory.n(measureScope, new UnitConverter(pool));
        }

        ItemProvider2 itemProvider = (ItemProvider2) this.itemsProvider.a();

        measureScope2.getLayoutDirection();
        int i18_Top = measureScope2.roundToPx(colSpacing); // 上
        measureScope2.getLayoutDirection();
        int i18_Bottom = measureScope2.roundToPx(baseSpacing); // 下
        int i18_Right = measureScope2.roundToPx(HealthRecordMapper.calculateStartPadding(padding, measureScope2.getLayoutDirection())); // 起始
        // Space left for items along the scroll axis. With a maximum height of 800 px, top 24 and
        // bottom 16, this is 760.
        int mainAxisAvailable = UnitConverter.maxHeight(pool) - i18_Top - i18_Bottom; // 内容高度
        // Start padding goes in the high 32 bits and top padding in the low 32. The mask stops a
        // negative top from filling the high half. For example, start 8 and top 24 give
        // 0x0000000800000018.
        long contentOffset = (((long) i18_Right) << 32) | (((long) i18_Top) & 4294967295L);
        float endPadding = HealthRecordMapper.calculateEndPadding(padding, measureScope2.getLayoutDirection());
        float horizontalPadding = HealthRecordMapper.calculateStartPadding(padding, measureScope2.getLayoutDirection()) + endPadding;
        int horizontalPaddingPx = measureScope2.roundToPx(horizontalPadding);
        // Rounded once from the dp sum, so it can differ by one pixel from i18_Top plus
        // i18_Bottom, which were rounded separately.
        int verticalPaddingPx = measureScope2.roundToPx(baseSpacing + colSpacing);
        t36 sortedIndices = ComposeHelpers3.computeSortedIndices(itemProvider, this.state.rangeState, this.state.pinnedState);
        // Padding totals are clamped into the incoming constraints before they shape the child
        // constraints.
        int minWidth = CapacityCalc.constrainWidth(horizontalPaddingPx, pool);
        int minHeight = CapacityCalc.constrainHeight(verticalPaddingPx, pool);

        long childConstraints = UnitConverter.copy(pool,
                minWidth,
                0,
                minHeight,
                0, 10);

        int spacingPx = measureScope2.roundToPx(this.mainSpacing); // 主轴间距
        boolean rtl = measureScope2.isRtl();
        ScrollableLayout lastLayout = this.state.layoutInfo;
        // Null before the first measured layout; in that case the snapshot gets no previous items.
        List items = lastLayout != null ? lastLayout.items : null;

        LayoutSnapshot snapshot = new LayoutSnapshot(
                this.state,
                sortedIndices,
                itemProvider,
                result,
                childConstraints,
                true,
                measureScope,
                mainAxisAvailable,
                contentOffset,
                i18_Top,
                i18_Bottom,
                spacingPx,
                this.coroutineScope,
                isReverseLayout,
                items,
                this.density
        );

        // 首个可见项不再位于原有分栏中时，重新计算各栏起始项
        ScrollPosition position = this.state.scrollPosition;
        int[] indices = (int[]) position.indices;
        Object lastKey = position.lastKey;
        Integer firstIndex;
        // An empty lane array gives no first index, so 0 is passed to KeyIndexLookup.find as the
        // fallback.
        if (indices.length > 0) {
            firstIndex = indices[0];
        } else {
            firstIndex = null;
        }
        int index = KeyIndexLookup.find(itemProvider, lastKey, firstIndex != null ? firstIndex.intValue() : 0);
        // If the item found by key is not the start of any lane, the lane starts are recomputed
        // from that index, keeping the same number of entries.
        if (!IntArrayUtils.contains(index, indices)) {
            ((IndexRangeTracker) position.nearestRange).update(index);
            SnapshotFrame frame = SnapshotThreads.current();
            ReadObserver observer = frame != null ? frame.readObserver() : null;
            // The computation runs inside the frame entered here. The finally block restores the
            // previous frame and read observer even if compute throws.
            SnapshotFrame previous = SnapshotThreads.enter(frame);
            try {
                indices = (int[]) ((LaneCalculator) position.laneCalculator).compute(index, indices.length);
            } finally {
                SnapshotThreads.restore(frame, previous, observer);
            }
            // Written back before measuring, so the state and this pass agree on the corrected
            // starts.
            position.indices = indices;
            int first = ScrollPosition.firstVisible(indices);
            ((MutableIntState) position.firstIndexState).setIntValue(first);
        }

        int[] offsets = (int[]) position.offsets;
        int laneCount = snapshot.laneCount;
        // 栏数变化时补齐各栏起始项
        if (indices.length != laneCount) {
            LaneAssignments assignments = snapshot.laneAssignments;
            assignments.clear();
            int[] adjusted = new int[laneCount];
            for (int lane = 0; lane < laneCount; lane++) {
                int value;
                if (lane >= indices.length || (value = indices[lane]) == -1) {
                    if (lane == 0) {
                        value = 0;
                    } else {
                        value = DrawSide.maxInRange(adjusted, lane & 0xffffffffL) + 1;
                    }
                }
                adjusted[lane] = value;
                assignments.assign(value, lane);
            }
            indices = adjusted;
        }
        // 栏数变化时补齐各栏偏移
        if (offsets.length != laneCount) {
            int[] resized = new int[laneCount];
            for (int lane = 0; lane < laneCount; lane++) {
                // New lanes copy the previous lane's offset, with lane 0 defaulting to 0, and
                // shrinking truncates. Offsets [5] with 3 lanes give [5, 5, 5]; offsets [3, 7, 9]
                // with 2 lanes give [3, 7].
                resized[lane] = lane < offsets.length ? offsets[lane] : lane == 0 ? 0 : resized[lane - 1];
            }
            offsets = resized;
        }

        // Scroll delta in whole pixels. It is the animation's current value when the layout is
        // reversed and not RTL, and the pending scrollToConsume otherwise.
        ScrollableLayout measured = DrawSide.measure(snapshot,
                Math.round(!rtl && this.state.reverseLayout ? ((Number) ((no) this.state.approach.animation).b.getValue()).floatValue() : this.state.scrollToConsume),
                indices, offsets, true);
        // The state receives the result before the caller does, so its layoutInfo supplies the
        // next pass's previous items.
        this.state.applyMeasureResult(measured, measureScope2.isRtl(), false);
        return measured;
    }
}
