/*
 * Adapts a jh6 list state to vp4, reading its item count n(), its layout info m() and its field e.
 * prefetchDistance pushes index b forward and index e back.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class PaginationInfo implements vp4 {
    public final jh6 state;
    public final int prefetchDistance;

    public PaginationInfo(jh6 state, int prefetchDistance) {
        this.state = state;
        this.prefetchDistance = prefetchDistance;
    }

    @Override
    public final int a() {
        int count = this.state.n();

        return count;
    }

    @Override
    public final int b() {
        jh6 state = this.state;
        int minCount = state.n() - 1;
        // For example, 50 items, a last listed index of 48 and a distance of 3 give min(49, 51) =
        // 49.
        int currentPage = ((yn5) CollectionsKt.last(state.m().a)).a + this.prefetchDistance;
        int firstVisibleIndex = Math.min(minCount, currentPage);
        return firstVisibleIndex;
    }

    @Override
    public final int c() {
        jh6 state = this.state;
        // No items gives 0. Otherwise the result is a2c.b's size divided by m().b + m().c, with a
        // floor of 1; for example, 1000 / (200 + 16) = 4. A zero sum returns 1 instead of
        // dividing.
        if (state.m().a.size() == 0) {
            return 0;
        }

        int visibleSize = a2c.b(state.m());
        int itemSpacing = state.m().b;
        int lastItemOffset = state.m().c;
        int actualItemSpacing = itemSpacing + lastItemOffset;
        if (actualItemSpacing == 0) {
            return 1;
        } else {
            int lastVisibleIndex = visibleSize / actualItemSpacing;
            if (lastVisibleIndex < 1) {
                lastVisibleIndex = 1;
            }
            return lastVisibleIndex;
        }
    }

    @Override
    public final boolean d() {
        boolean scrolling = !this.state.m().a.isEmpty();

        return scrolling;
    }

    @Override
    public final int e() {
        // Clamped at 0; for example, e = 2 with distance 3 gives 0.
        return Math.max(0, this.state.e - this.prefetchDistance);
    }
}
