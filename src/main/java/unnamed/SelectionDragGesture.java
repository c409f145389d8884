/*
 * Drag callbacks for one selection handle, start or end, that move the selection held in
 * HintState. onItem records the handle's position in container coordinates as startOffset. onRetry
 * sums drag deltas in lastOffset and asks HintState to update the selection from startOffset plus
 * that sum, rebasing when the update succeeds. onEnd sets the dragged handle and drag position
 * from the handle's current place and hides the handles; onBegin, onCancel and onStop clear them
 * and show the handles.
 */
package unnamed;

public final class SelectionDragGesture implements ScanCallback {
    public final boolean isStartHandle;
    public final HintState state;
    /**
     * startOffset is the base handle position in container coordinates and starts as the
     * unspecified value; lastOffset is the delta summed since that base was last set.
     */
    public long startOffset;
    public long lastOffset;

    public SelectionDragGesture(boolean isStartHandle, HintState state) {
        this.isStartHandle = isStartHandle;
        this.state = state;
        // packed "unspecified" offset
        this.startOffset = 9205357640488583168L;
        this.lastOffset = 0L;
    }

    @Override
    public void onBegin() {
        // onBegin, onCancel and onStop share one reset: handles shown, no dragged handle and no
        // drag position.
        HintState d = state;
        d.setHandlesShown(true);
        d.draggingHandle.setValue(null);
        d.currentDragPosition.setValue(null);
    }

    @Override
    public void onCancel() {
        HintState d = state;
        d.setHandlesShown(true);
        d.draggingHandle.setValue(null);
        d.currentDragPosition.setValue(null);
    }

    @Override
    public void onStop() {
        HintState d = state;
        d.setHandlesShown(true);
        d.draggingHandle.setValue(null);
        d.currentDragPosition.setValue(null);
    }

    @Override
    public void onItem(long itemIndex, LevelKey formatCode) {
        HintState d = state;
        Object snapshot = d.getSelectionSnapshot();
        // Nothing happens without a selection snapshot.
        if (snapshot == null) {
            return;
        }

        Selection2 selection = d.getSelection();
        boolean isStart = isStartHandle;
        SelectionAnchor anchor;
        if (isStart) {
            anchor = selection.start;
        } else {
            anchor = selection.end;
        }

        // The anchor's selectable must be registered and must have visible layout coordinates; if
        // not, the error helpers are called with the messages shown.
        Object selectable = d.registrar.selectableMap.get(anchor.selectableId);
        if (selectable == null) {
            ErrorHelper.throwIllegalState("SelectionRegistrar should contain the current selection's selectableIds");
            NothingHelper.unreachable();
            return;
        }
        SelectionController controller = (SelectionController) selectable;

        LayoutCoordinates cachedLayoutCoordinates = controller.getVisibleLayout();
        if (cachedLayoutCoordinates == null) {
            ErrorHelper.throwIllegalState("Current selectable should have layout coordinates.");
            NothingHelper.unreachable();
            return;
        }

        long cursorHandle = controller.getCursorOffset(selection, isStart);
        // skip an unspecified handle position
        if ((0x7fffffff7fffffffL & cursorHandle) == 9205357640488583168L) {
            return;
        }

        cursorHandle = SelectionHandles.decrementY(cursorHandle);
        LayoutCoordinates rootPosition = d.getContainerCoordinates();
        // The handle position, with its y adjusted by decrementY, is mapped from the selectable's
        // layout into the container to become the new base, and the delta restarts at zero.
        startOffset = rootPosition.offsetIn(cachedLayoutCoordinates, cursorHandle);
        lastOffset = 0L;
    }

    @Override
    public void onRetry(long offset) {
        HintState d = this.state;
        Object snapshot = d.getSelectionSnapshot();
        if (snapshot == null) {
            return;
        }

        // Deltas add up before being applied: with startOffset (100, 50) and deltas (3, 0) then
        // (4, 1), lastOffset becomes (7, 1) and the target becomes (107, 51).
        long newOffset = OffsetUtil.plus(lastOffset, offset);
        lastOffset = newOffset;
        newOffset = OffsetUtil.plus(startOffset, newOffset);

        // startOffset is passed as the previous position. On success the target becomes the new
        // base and the delta resets; on failure the deltas keep summing from the old base.
        if (d.updateSelection(newOffset, startOffset, isStartHandle, DisplayInsets.SA_FOUR)) {
            startOffset = newOffset;
            lastOffset = 0L;
        }
    }

    @Override
    public void onEnd() {
        HintState d = state;
        boolean isStart = isStartHandle;
        OffsetUtil cursorOffset = isStart ? (OffsetUtil) d.startHandlePosition.getValue() : (OffsetUtil) d.endHandlePosition.getValue();
        // Each missing piece (handle position, selection, selectable or layout) ends the call with
        // no state changed.
        if (cursorOffset == null) return;

        Selection2 selection = d.getSelection();
        if (selection == null) return;

        SelectionAnchor anchor = isStart ? selection.start : selection.end;
        SelectionController controller = d.getAnchorSelectable(anchor);
        if (controller == null) return;

        LayoutCoordinates cachedLayoutCoordinates = controller.getVisibleLayout();
        if (cachedLayoutCoordinates == null) return;

        long start = controller.getCursorOffset(selection, isStart);
        // skip an unspecified handle position
        if ((0x7fffffff7fffffffL & start) == 9205357640488583168L) return;

        start = SelectionHandles.decrementY(start);

        LayoutCoordinates rootPosition = d.getContainerCoordinates();
        // The same position computation as onItem is used, so the drag position set here matches
        // the base that onItem records.
        long relativeOffset = rootPosition.offsetIn(cachedLayoutCoordinates, start);
        OffsetUtil newCursorOffset = new OffsetUtil(relativeOffset);
        d.currentDragPosition.setValue(newCursorOffset);

        SelectionTarget target;
        if (isStart) {
            target = SelectionTarget.SelectionStart;
        } else {
            target = SelectionTarget.SelectionEnd;
        }
        d.draggingHandle.setValue(target);

        // Which handle is active is recorded before the handles are hidden.
        d.setHandlesShown(false);
    }
}
