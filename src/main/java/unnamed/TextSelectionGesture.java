/*
 * Drives one selection handle of a TextSelectionState through a drag. onEnd sets up the drag from
 * the handle's current position, and onRetry moves the drag position by each delta and updates the
 * selection. onBegin and onStop clear the dragging handle and position and call
 * updateToolbar(true), while onItem and onCancel do nothing. onRetry builds on dragStartPosition
 * and dragDistance left by onEnd, so onEnd must run first.
 */
package unnamed;

public final class TextSelectionGesture implements w99 {
   public final TextSelectionState textState;
   /**
    * True when the gesture operates on the start (min) handle. False for end/max.
    */
   public final boolean isStartHandle;


   public TextSelectionGesture(TextSelectionState textState, boolean isStartHandle) {
      this.textState = textState;
      this.isStartHandle = isStartHandle;
   }

   @Override
   public void onBegin() {
      this.textState.setDraggingHandle(null);
      this.textState.setDragPosition(null);
      this.textState.updateToolbar(true);
   }

   @Override
   public void onItem(long position, SelectionMode mode) {
   }

   @Override
   public void onEnd() {
      SelectionTarget handleType = this.isStartHandle ? SelectionTarget.SelectionStart : SelectionTarget.SelectionEnd;
      this.textState.setDraggingHandle(handleType);
      // The handle position, shifted by SelectionHandles.decrementY and mapped through the layout
      // coordinates, becomes dragStartPosition. If layoutState or its coordinates are null, the
      // method stops after setting the dragging handle, leaving the previous start, distance and
      // toolbar untouched.
      long handleOffset = this.textState.getHandlePosition(this.isStartHandle);
      long textPosition = SelectionHandles.decrementY(handleOffset);
      LayoutStateHolder layout = this.textState.layoutState;
      if (layout != null) {
         PositionMapper mapper = layout.getCoordinates();
         if (mapper != null) {
            long startPosition = this.textState.dragStartPosition = mapper.map(textPosition);
            this.textState.setDragPosition(new OffsetUtil(startPosition));
            this.textState.dragDistance = 0L;
            this.textState.previousOffset = -1;
            layout = this.textState.layoutState;
            if (layout != null) {
               layout.handlesShown.setValue(true);
            }

            this.textState.updateToolbar(false);

         }
      }
   }

   @Override
   public void onRetry(long delta) {
      TextSelectionState state = this.textState;
      // dragDistance is the running total of deltas since onEnd, and the new position is the fixed
      // start plus that total rather than the last position plus delta.
      state.dragDistance = OffsetUtil.plus(state.dragDistance, delta);
      long movedPosition = OffsetUtil.plus(state.dragStartPosition, state.dragDistance);
      state.setDragPosition(new OffsetUtil(movedPosition));
      Payload text = state.getTextValue();
      long from = state.getDragPosition().packedValue;
      SelectionMode mode = DisplayInsets.SA_FOUR;
      GestureLambda gestureLambda = new GestureLambda(9);

      state.updateSelection(text, from, false, this.isStartHandle, mode, true, gestureLambda);

      state.updateToolbar(false);
   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onStop() {
      this.textState.setDraggingHandle(null);
      this.textState.setDragPosition(null);
      this.textState.updateToolbar(true);
   }
}
