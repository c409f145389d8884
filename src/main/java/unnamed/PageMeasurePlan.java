/*
 * Measures one page of a paged lazy layout. The constructor keeps the layout parameters and
 * derives orientation-dependent child constraints from its incoming constraints. measurePage looks
 * up the item and key at an index, measures the children through measurePageChildren with the
 * constraints given to that call, and packs everything into a FixedPage.
 */
package unnamed;


import androidx.compose.ui.Alignment;
import java.util.List;

public final class PageMeasurePlan extends PageItemMeasurer {
    public final boolean vertical;
    /**
     * measureScope and density are both set from the same constructor argument. measureScope
     * supplies the layout direction, and density is passed to child measuring.
     */
    public final MeasureScopeHolder measureScope;
    public final int pageCount;
    public final int spacing;
    public final AlignmentStrategy alignment;
    public final Alignment.Vertical arrangement;
    public final int contentPaddingStart;
    public final int contentPaddingEnd;
    public final long spacingPx;
    public final QueryHolder pageState;
    public final LazyItemProviderImpl pageProvider;
    public final MeasureScopeHolder density;
    public final long childConstraints;

    public PageMeasurePlan(long j, boolean z, LazyItemProviderImpl itemSlotProvider, MeasureScopeHolder measureScope, int i, int i2, AlignmentStrategy alignment, Alignment.Vertical alignment_, int i3, int i4, long j2, QueryHolder queryHolder) {
        super(2);
        this.vertical = z;
        this.measureScope = measureScope;
        this.pageCount = i;
        this.spacing = i2;
        this.alignment = alignment;
        this.arrangement = alignment_;
        this.contentPaddingStart = i3;
        this.contentPaddingEnd = i4;
        this.spacingPx = j2;
        this.pageState = queryHolder;
        this.pageProvider = itemSlotProvider;
        this.density = measureScope;
        // Vertical pages take the second argument from kk1.h(j) and leave the fourth unbounded at
        // Integer.MAX_VALUE. Horizontal pages swap which one is bounded, taking kk1.g(j) instead.
        this.childConstraints = Constraints2.create(0, z ? kk1.h(j) : Integer.MAX_VALUE, 0, z ? Integer.MAX_VALUE : kk1.g(j), 5);
    }

    /**
     * With pageCount 5, index 4 gets 0 trailing spacing and indices 0 to 3 get spacing. The item
     * and key come from the same provider at the same index, so the page and its key stay paired.
     */
    public final FixedPage measurePage(int i, long j) {
        LazyItemProviderImpl lazyItemProviderImpl = this.pageProvider;
        Object itemAtIndex = lazyItemProviderImpl.getItem(i);
        Object key = lazyItemProviderImpl.key.keyOf(i);
        List measurePageChildren = measurePageChildren(this.density, i, j);
        // The last page gets no trailing spacing.
        int i2 = i == this.pageCount - 1 ? 0 : this.spacing;
        Continuation4 layoutDirection = this.measureScope.layoutScope.getLayoutDirection();
        // The group tree is read from pageState on every call, so each page gets its current value
        // rather than one captured at construction.
        GroupTree groupTreeOverride = this.pageState.groupTree;
        boolean z = this.vertical;
        AlignmentStrategy alignment_ = this.alignment;
        Alignment.Vertical horizontalArrangement = this.arrangement;
        int i3 = this.contentPaddingStart;
        int i4 = this.contentPaddingEnd;
        long j2 = this.spacingPx;
        return new FixedPage(i, measurePageChildren, z, alignment_, horizontalArrangement, layoutDirection, i3, i4, i2, j2, itemAtIndex, key, groupTreeOverride, j);
    }
}
