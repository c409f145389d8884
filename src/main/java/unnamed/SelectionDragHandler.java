/*
 * Drives text selection in the ChartState editor from gesture callbacks: start, extend,
 * select-to-offset, move-cursor and finish. Each entry point first checks that the editor is
 * selectable and has a text layout, and all but moveCursorTo also need non-empty text. Each then
 * goes through updateSelection, which resolves the range through editor.resolveOffset and switches
 * between Cursor and Selection mode. The anchor and extending fields track whether the range stays
 * where startSelection left it, and finishSelection commits the anchor only in that case.
 */
package unnamed;

public final class SelectionDragHandler implements SelectionObserver {
    /**
     * Range saved when startSelection gets an i of 2 or more.
     */
    public TextRange anchor;
    public final ChartState editor;
    // Cleared as soon as the selection moves away from the anchor.
    public boolean extending;

    public SelectionDragHandler(ChartState chartState) {
        this.editor = chartState;
        this.extending = true;
    }

    @Override
    public final boolean selectToOffset(long j) {
        ChartState chartState = this.editor;
        // Returns false and changes nothing unless the editor is selectable, its text is non-empty
        // and a layout exists.
        if (!chartState.isSelectable() || chartState.currentValue().annotated.text.length() == 0) {
            return false;
        }
        TextLayoutState layoutState = chartState.layoutResult;
        if (!(layoutState != null && layoutState.getLayout() != null)) {
            return false;
        }
        updateSelection(chartState.currentValue(), j, false, DisplayInsets.SA_ZERO);
        return true;
    }

    @Override
    public final void finishSelection() {
        if (this.extending) {
            this.editor.commitSelection(this.anchor);
        }
    }

    @Override
    public final boolean startSelection(long j, LevelKey levelKey, int i) {
        ChartState chartState = this.editor;
        if (!chartState.isSelectable() || chartState.currentValue().annotated.text.length() == 0) {
            return false;
        }
        TextLayoutState layoutState = chartState.layoutResult;
        if (!(layoutState != null && layoutState.getLayout() != null)) {
            return false;
        }
        ColorScheme2 colorScheme2 = chartState.currentSession;
        if (colorScheme2 != null) {
            ColorScheme2.release(colorScheme2);
        }
        // cursorOffset is set before updateSelection reads it back two lines below.
        chartState.cursorOffset = j;
        chartState.lastDragIndex = -1;
        chartState.refresh(true);
        long jUpdateSelection = updateSelection(chartState.currentValue(), chartState.cursorOffset, true, levelKey);
        // updateSelection has already compared against the old anchor and may have cleared
        // extending, so both are set again here.
        if (i >= 2) {
            this.extending = true;
            this.anchor = new TextRange(jUpdateSelection);
        }
        return true;
    }

    @Override
    public final boolean extendSelection(long j, LevelKey levelKey) {
        ChartState chartState = this.editor;
        if (!chartState.isSelectable() || chartState.currentValue().annotated.text.length() == 0) {
            return false;
        }
        TextLayoutState layoutState = chartState.layoutResult;
        if (layoutState != null && layoutState.getLayout() != null) {
            updateSelection(chartState.currentValue(), j, false, levelKey);
            return true;
        }
        return false;
    }

    @Override
    public final boolean moveCursorTo(long j) {
        ChartState chartState = this.editor;
        TextLayoutState layoutState = chartState.layoutResult;
        // Unlike the other entry points, empty text does not block moving the cursor.
        if ((layoutState != null && layoutState.getLayout() != null) && chartState.isSelectable()) {
            chartState.lastDragIndex = -1;
            ColorScheme2 colorScheme2 = chartState.currentSession;
            if (colorScheme2 != null) {
                ColorScheme2.release(colorScheme2);
            }
            updateSelection(chartState.currentValue(), j, false, DisplayInsets.SA_ZERO);
            return true;
        }
        return false;
    }

    public final long updateSelection(Payload payload, long j, boolean z, LevelKey levelKey) {
        ChartState chartState = this.editor;
        long jResolveOffset = chartState.resolveOffset(payload, j, z, false, levelKey, false, null);
        // Any resolved range that differs from the anchor clears extending, and only
        // startSelection with i >= 2 sets it again.
        if (!TextRange.isSameAt(this.anchor, jResolveOffset)) {
            this.extending = false;
        }
        // A collapsed range, e.g. 5..5, puts the editor in Cursor mode, while 3..7 gives Selection
        // mode.
        chartState.updateMode(TextRange.isCollapsed(jResolveOffset) ? SelectionMode.Cursor : SelectionMode.Selection);
        return jResolveOffset;
    }
}
