/*
 * Turns pointer gestures on a focused text field into selection updates. A mouse drag start
 * records the start position and fixes an anchor offset, and later drag moves extend the selection
 * from that anchor. Drag end clears the pointer type and may finish the selection. Each gesture
 * entry point returns false and does nothing when the field is not focused, has no layout or holds
 * empty text. updateSelection is the shared step: it resolves the anchor and current offsets, asks
 * the controller for a new range, normalizes it and writes it back.
 */
package unnamed;

public final class TextSelectionGestureHandler implements SelectionGestureCallbacks {
    public final ScreenController state;
    public final ActionDispatcher12 hapticFeedback;

    /**
     * -1 means no anchor, in which case updateSelection derives the start offset from
     * dragStartPosition.
     */
    public int anchorOffset;
    public long dragStartPosition;
    /**
     * Stays true only while no drag move has changed the selection; onDragEnd finishes the
     * selection only if it is still true.
     */
    public boolean shouldResetCursor;

    public TextSelectionGestureHandler(ScreenController state, ActionDispatcher12 hapticFeedback) {
        this.state = state;
        this.hapticFeedback = hapticFeedback;
        this.anchorOffset = -1;
        // packed (NaN, NaN): no drag start recorded yet
        this.dragStartPosition = 9205357640488583168L;
        this.shouldResetCursor = true;
    }

    @Override
    public final boolean onDragMove(long position, final LevelKey adjustment) {
        ScreenController state = this.state;
        TextLayoutHolder textLayoutState = state.layout;
        SelectionValueHolder value = state.host;
        LayoutResult layoutResult = textLayoutState.currentLayout();
        boolean isInTextField = state.isFocused;

        if (!isInTextField || layoutResult == null || value.getState().text.length() == 0)
            return false;

        long previousSelection = value.getState().selection;
        long superselection =
                updateSelection(position, adjustment, layoutResult, false);

        // Any change in the range, for example from (3,3) to (3,7), clears the reset flag.
        if (!TextRange.sameRange(previousSelection, superselection)) {
            shouldResetCursor = false;
        }

        return true;
    }

    @Override
    public final void onDragEnd() {
        ScreenController state = this.state;
        state.pointerType.setValue(PointerInputType.None);

        if (shouldResetCursor) {
            state.finishSelection();
        }
    }

    @Override
    public final boolean onMouseDragStart(long position, final LevelKey adjustment, int mode) {
        ScreenController state = this.state;
        LayoutResult layoutResult = state.layout.currentLayout();
        boolean isInTextField = state.isFocused;

        if (!isInTextField || layoutResult == null || state.host.getState().text.length() == 0)
            return false;

        // A mode of 0 or 1 gives false, and 2 or higher gives true.
        shouldResetCursor = mode >= 2;
        state.pointerType.setValue(PointerInputType.Mouse);
        hapticFeedback.execute();

        // Both resets must come before updateSelection, so the anchor is recomputed from the new
        // start position and not kept from an earlier drag.
        state.previousRawDragOffset = -1;
        anchorOffset = -1;

        dragStartPosition = position;
        // The high 32 bits of the packed range are its start offset, which is kept as the anchor
        // for later moves.
        anchorOffset = (int)(this.updateSelection(position, adjustment, layoutResult, true) >> 32);
        return true;
    }

    @Override
    public final boolean onLongPressSelect(long position) {
        ScreenController state = this.state;
        LayoutResult layoutResult = state.layout.currentLayout();
        boolean isInTextField = state.isFocused;

        if (!isInTextField || layoutResult == null || state.host.getState().text.length() == 0)
            return false;

        // A long press never lets onDragEnd finish the selection, and the selection is placed with
        // SA_ZERO as the adjustment.
        shouldResetCursor = false;
        hapticFeedback.execute();

        updateSelection(position, DisplayInsets.SA_ZERO, layoutResult, false);
        return true;
    }

    @Override
    public final boolean acceptDrag(long position) {
        return true;
    }

    public final long updateSelection(
            long position, final LevelKey selectionOffset, LayoutResult layoutResult, boolean isStartHandle) {
        ScreenController state = this.state;
        int i = layoutResult.content.annotated.text.length();
        int adjustedAnchor = anchorOffset;
        int endOffset;
        int offset;
        long selection;

        long pack;

        // An anchor outside 0 to the text length, including the -1 sentinel, is ignored, and the
        // start offset is recomputed from dragStartPosition.
        if (adjustedAnchor < 0 || adjustedAnchor > i) {
            offset = state.layout.offsetFor(dragStartPosition, false);
        } else {
            offset = adjustedAnchor;
        }

        endOffset = state.layout.offsetFor(position, false);
        pack =
                state
                        .updateSelectionInternal(
                                state.host.getState(),
                                offset,
                                endOffset,
                                false,
                                selectionOffset,
                                false,
                                isStartHandle,
                                null
                        );

        // Only the first resolved range sets the anchor while it is -1; an unspecified range
        // leaves it unset.
        if (anchorOffset == -1 && !TextRange.isUnspecified(pack)) {
            anchorOffset = (int) (pack >> 32);
        }

        // A reversed range is swapped so the start is not after the end: start 8 and end 3 become
        // (3, 8).
        selection = TextRange.isReversed(pack)
                ? ChannelScreensKt.packRange((int) ((long) pack), (int) (pack >> 32))
                : pack;

        // The normalized range is stored, and the controller is switched to Selection mode on
        // every call.
        state.host.setSelection(selection);
        state.setMode(SelectionMode.Selection);

        return selection;
    }
}
