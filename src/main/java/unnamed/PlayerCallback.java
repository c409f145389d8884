/*
 * Drives cursor-handle dragging on a ChartState. onItem anchors the drag at the handle's position
 * converted into decoration coordinates. Each onRetry adds a delta and moves a collapsed selection
 * to the offset under the new point. onBegin and onStop clear the handle and drag position, while
 * onEnd and onCancel leave state untouched.
 */
package unnamed;

public final class PlayerCallback implements ScanCallback {
    public final ChartState player;

    public PlayerCallback(ChartState chartPlayer) {
        this.player = chartPlayer;
    }

    @Override // unnamed.ScanCallback
    public final void onBegin() {
        ChartState chartPlayer = this.player;
        chartPlayer.setDraggingHandle(null);
        chartPlayer.setDragPosition(null);
    }

    @Override 
    public final void onRetry(long j) {
        ChartState obj = this.player;
        // Deltas are summed into dragTotalDistance, and each new point is dragBeginPosition plus
        // that total, so position comes from the drag start rather than the previous point.
        obj.dragTotalDistance = FloatPair.plus(obj.dragTotalDistance, j);
        FieldState fieldState = obj.fieldState;
        if (fieldState != null) {
            TextLayoutHolder layout = fieldState.getLayoutResult();
            if (layout != null) {
                long selectionRange = FloatPair.plus(obj.dragBeginPosition, obj.dragTotalDistance);
                obj.setDragPosition(new FloatPair(selectionRange));
                OffsetMapping offsetMapping = obj.offsetMapping;
                FloatPair position = obj.getDragPosition();
                position.getClass();
                int offset = offsetMapping.e(layout.offsetAt(position.packedValue, true));
                // Start and end are the same offset, so the drag always yields a collapsed caret.
                // When it matches the current selection, neither the value callback nor haptics
                // run.
                long packRange = ChannelScreensKt.packRange(offset, offset);
                if (!TextRange.c(packRange, obj.getValue().selection)) {
                    FieldState fieldState2 = obj.fieldState;
                    // Haptic 9 fires only when no field state exists or its touchMode is true, and
                    // only if a haptics repository is set.
                    if (fieldState2 == null || (Boolean) fieldState2.touchMode.getValue()) {
                        Repository repository = obj.haptics;
                        if (repository != null) {
                            ((RepositoryImpl) repository).perform(9);
                        }
                    }
                    obj.onValueChange.invoke(ChartState.withSelection(obj.getValue().text, packRange));
                    obj.lastSelection = new TextRange(packRange);
                }
            }
        }
    }

    @Override 
    public final void onEnd() {
    }

    @Override 
    public final void onStop() {
        ChartState chartPlayer = this.player;
        chartPlayer.setDraggingHandle(null);
        chartPlayer.setDragPosition(null);
    }

    @Override
    public final void onCancel() {
    }

    @Override 
    public final void onItem(long j, LevelKey levelKey) {
        ChartState obj = this.player;
        // Starts from the cursor handle position, moved by SelectionHandles.decrementY. Without a
        // field state or layout result the drag is not started and no handle is set.
        long decrementY = SelectionHandles.decrementY(obj.handlePosition(true));
        FieldState fieldState = obj.fieldState;
        if (fieldState != null) {
            TextLayoutHolder layout = fieldState.getLayoutResult();
            if (layout != null) {
                long touchRawPosition = layout.toDecorationOffset(decrementY);
                obj.dragBeginPosition = touchRawPosition;
                obj.setDragPosition(new FloatPair(touchRawPosition));
                // The total resets to zero so deltas from an earlier drag do not carry over.
                obj.dragTotalDistance = 0L;
                obj.setDraggingHandle(SelectionTarget.Cursor);
                obj.showToolbar(false);
            }
        }
    }
}
