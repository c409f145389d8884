/*
 * Fills a semantics builder for a scrollable container. It adds a scroll-to-start action, an axis
 * range built from two FloatMetricsProvider lambdas, a scroll-to-end action only when
 * reverseLayout is true, an action wrapping FloatMetricsProvider mode 2, and the size from
 * scrollState. initAxisAndAction must run before P0, because P0 throws a lateinit error while
 * scrollAxisRange is null; the constructor calls it for that reason.
 */
package unnamed;

public final class ScrollableSemanticsNode extends ModifierNode implements EventListener2 {
    public lx2 content;
    public ScrollState2 scrollState;
    public yd6 orientation;
    public boolean reverseLayout;
    public final ScrollAction scrollToStart;
    /**
     * Changes only when initAxisAndAction runs, so it follows reverseLayout as of the last call.
     */
    public ScrollAction scrollToEnd;
    public g88 scrollAxisRange;

    public ScrollableSemanticsNode(lx2 content, ScrollState2 scrollState, yd6 orientation, boolean reverseLayout) {
        this.content = content;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
        this.scrollToStart = new ScrollAction(this, 0);
        initAxisAndAction();
    }

    @Override
    public final void P0(Builder builder) {
        Checker.s(builder);
        ScrollAction scrollAction = this.scrollToStart;
        builder.a(TextStyleKeys.P, scrollAction);
        yd6 orientation = this.orientation;
        g88 scrollAxisRange = this.scrollAxisRange;
        // Vertical orientation stores the range under TextStyleKeys.w, and any other orientation
        // passes it to Checker.j.
        if (orientation == yd6.Vertical) {
            if (scrollAxisRange == null) {
                OnboardingUtils.throwLateinit("scrollAxisRange");
                throw null;
            }
            FeatureFlag2 featureFlag2 = TextStyleKeys.w;
            ReadableRecord readableRecord = Checker.a[13];
            featureFlag2.getClass();
            builder.a(featureFlag2, scrollAxisRange);
        } else {
            if (scrollAxisRange == null) {
                OnboardingUtils.throwLateinit("scrollAxisRange");
                throw null;
            }
            Checker.j(builder, scrollAxisRange);
        }
        ScrollAction scrollAction2 = this.scrollToEnd;
        // Added only when reverseLayout was true at the last initAxisAndAction call.
        if (scrollAction2 != null) {
            builder.a(jc8.f, new c2(null, scrollAction2));
        }
        builder.a(jc8.C, new c2(null, new TaggedFunction(8, new FloatMetricsProvider(this, 2))));
        TableSize size = this.scrollState.f();
        FeatureFlag2 featureFlag22 = TextStyleKeys.f;
        ReadableRecord readableRecord2 = Checker.a[24];
        featureFlag22.getClass();
        builder.a(featureFlag22, size);
    }

    @Override
    public final boolean canScrollPast() {
        return false;
    }

    /**
     * Rebuilds the axis range from providers 0 and 1, and creates scrollToEnd only for a reversed
     * layout, leaving it null otherwise.
     */
    public final void initAxisAndAction() {
        FloatMetricsProvider sequence = new FloatMetricsProvider(this, 0);
        FloatMetricsProvider sequence2 = new FloatMetricsProvider(this, 1);
        g88 semantics = new g88(sequence, sequence2);
        this.scrollAxisRange = semantics;
        this.scrollToEnd = this.reverseLayout ? new ScrollAction(this, 1) : null;
    }
}
