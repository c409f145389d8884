/*
 * Drag handler for a selection range held in a ChartState. onItem starts a drag by collapsing the
 * selection to one offset or computing a range at the touch point. onRetry follows the pointer and
 * recomputes the range. onCancel and onStop both run finishDrag, which resets drag state and
 * chooses cursor or selection display.
 */
package unnamed;

public final class SelectionDragListener implements ScanCallback {
    public TextRange dragAnchor;
    /**
     * Set to true when a drag starts. It is cleared when the start collapses the selection, or
     * when TextRange.b(p, v) is false during a move, and is read in finishDrag.
     */
    public boolean shouldUpdate;
    public final ChartState chartState;
    public LevelKey selectionMode;

    public SelectionDragListener(ChartState chartState) {
        this.chartState = chartState;
        this.shouldUpdate = true;
        this.selectionMode = DisplayInsets.SA_ZERO;
    }

    public final void finishDrag() {
        ChartState chartState = this.chartState;
        chartState.q(null);
        chartState.p(null);
        this.selectionMode = DisplayInsets.SA_ZERO;
        chartState.u(true);
        TextRange anchor = this.dragAnchor;
        // Collapsed is decided by TextRange.d on dragAnchor's value when a drag set one, else on
        // the current range from chartState.l().
        boolean collapsed = TextRange.d(anchor != null ? anchor.a : chartState.l().b);
        chartState.r(collapsed ? SelectionState.Cursor : SelectionState.Selection);
        SelectionHost startHost = chartState.d;
        if (startHost != null) {
            // The start and end handles show only for a non-collapsed selection and the cursor
            // handle only for a collapsed one, each also gated by HandleVisibility.isVisible.
            startHost.m.setValue(!collapsed && HandleVisibility.isVisible(chartState, true));
        }
        SelectionHost endHost = chartState.d;
        if (endHost != null) {
            endHost.n.setValue(!collapsed && HandleVisibility.isVisible(chartState, false));
        }
        SelectionHost cursorHost = chartState.d;
        if (cursorHost != null) {
            cursorHost.o.setValue(collapsed && HandleVisibility.isVisible(chartState, true));
        }
        // This call must come before p is cleared below, because it passes p on.
        if (this.shouldUpdate) {
            chartState.n(chartState.p);
        }
        chartState.p = null;
    }

    @Override
    public void onItem(long j, LevelKey levelKey) {
        // A drag starts only when chartState.i() holds and no selection target is active yet.
        if (this.chartState.i()) {
            if (((SelectionTarget) this.chartState.r.getValue()) == null) {
                this.chartState.q(SelectionTarget.SelectionEnd);
                this.chartState.t = -1;
                this.shouldUpdate = true;
                this.selectionMode = levelKey;
                this.chartState.m();
                SelectionHost selectionHost = this.chartState.d;
                LayoutResultHolder layoutResult = selectionHost != null ? selectionHost.d() : null;
                // With no layout result, or c(j) false, the selection collapses to one offset: the
                // layout position at j is mapped through b.e and packed as (offset, offset).
                if (layoutResult == null || !layoutResult.c(j)) {
                    SelectionHost selectionHost2 = this.chartState.d;
                    LayoutResultHolder layoutResult2 = selectionHost2 != null ? selectionHost2.d() : null;
                    if (layoutResult2 != null) {
                        int b = layoutResult2.b(j, true);
                        int offset = this.chartState.b.e(b);
                        long packRange = ChannelScreensKt.packRange(offset, offset);
                        Payload payload = ChartState.b(this.chartState.l().a, packRange);
                        this.chartState.e(false);
                        ChartUpdateCallback callback = this.chartState.k;
                        if (callback != null) {
                            ((ChartCallbackImpl) callback).a(0);
                        }
                        this.chartState.c.g(payload);
                        this.chartState.w = new TextRange(payload.b);
                    }
                    this.shouldUpdate = false;
                } else if (this.chartState.l().a.b.length() == 0) {
                    return;
                } else {
                    this.chartState.e(false);
                    long v = this.chartState.v(Payload.a(this.chartState.l(), null, TextRange.b, 5), j, true, false, this.selectionMode, true, new DragPolicy(0));
                    this.chartState.p = new TextRange(v);
                    this.dragAnchor = new TextRange(v);
                }
                this.chartState.r(SelectionState.None);
                // Records the start point in o and resets q to 0; onRetry later folds each pointer
                // value into q.
                this.chartState.o = j;
                this.chartState.p(new FloatPair(j));
                this.chartState.q = 0;
            }
        }
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onRetry(long j) {
        if (this.chartState.i()) {
            if (!(this.chartState.l().a.b.length() == 0)) {
                // Each move folds j into q, then sets the pointer position from o combined with q.
                this.chartState.q = FloatPair.g(this.chartState.q, j);
                LayoutResultHolder layoutResult = this.chartState.d != null ? this.chartState.d.d() : null;
                if (layoutResult != null) {
                    this.chartState.p(new FloatPair(FloatPair.g(this.chartState.o, this.chartState.q)));
                    long v;
                    if (this.chartState.p == null && !layoutResult.c(this.chartState.g().a)) {
                        // With no previous range and c false at the current point, the mode is
                        // SA_ZERO when the start and current points map to the same offset through
                        // b.e, else SA_TWO.
                        LevelKey mode = this.chartState.b.e(layoutResult.b(this.chartState.o, true)) == this.chartState.b.e(layoutResult.b(this.chartState.g().a, true)) ? DisplayInsets.SA_ZERO : DisplayInsets.SA_TWO;
                        v = this.chartState.v(this.chartState.l(), this.chartState.g().a, false, false, mode, true, new DragPolicy(9));
                    } else {
                        TextRange previous = this.chartState.p;
                        int startOffset = previous != null ? (int) (previous.a >> 32) : layoutResult.b(this.chartState.o, false);
                        int currentOffset = layoutResult.b(this.chartState.g().a, false);
                        // With no previous range and no change of offset there is nothing to
                        // update, so the method returns before u(false).
                        if (this.chartState.p == null && startOffset == currentOffset) {
                            return;
                        }
                        v = this.chartState.v(this.chartState.l(), this.chartState.g().a, false, false, this.selectionMode, true, new DragPolicy(9));
                    }
                    this.dragAnchor = new TextRange(v);
                    if (!TextRange.b(this.chartState.p, v)) {
                        this.shouldUpdate = false;
                    }
                }
                this.chartState.u(false);
            }
        }
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onCancel() {
        finishDrag();
    }

    @Override
    public void onStop() {
        finishDrag();
    }
}
