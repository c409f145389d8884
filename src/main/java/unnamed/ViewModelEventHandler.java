/*
 * Routes selection callbacks into a HintState, with kind choosing the branch. The branches cover:
 * a disposal cleanup, removal of a selectable id, a change to an id's data, converting the anchor
 * into other coordinates, placement of the container, focus changes, touch mode and setting the
 * selection. Several branches first check whether an id is in the controller's event flow and only
 * then release the selection or refresh the handles and toolbar. The container placement branch
 * also stores the coordinates that the conversion branch depends on.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;

public final class ViewModelEventHandler implements Function1 {
    public final int kind;
    public final HintState viewModelState;

    public ViewModelEventHandler(HintState viewModelState, int kind) {
        this.kind = kind;
        this.viewModelState = viewModelState;
    }

    @Override
    public final Object invoke(Object o) {
        OffsetValue position = null;
        Object result = null;
        final Unit unit = Unit.INSTANCE;
        final HintState viewModelState = this.viewModelState;
        switch (this.kind) {
            case 0: {
                DisposableEffectScope lifecycleEffectScope = (DisposableEffectScope) o;
                // The scope is not used; the returned runnable is built with the code 22 and this
                // state.
                return new DeferredCleanupRunnable(22, viewModelState);
            }
            case 1: {
                final long longValue = (Long) o;
                // Only an id in the event flow releases the state and clears the selection.
                if (viewModelState.controller.getEventFlow().contains(longValue)) {
                    viewModelState.onRelease();
                    viewModelState.setSelection(null);
                }
                return unit;
            }
            case 2: {
                final long longValue2 = (Long) o;
                final Selection2 selection = viewModelState.getSelection();
                if (selection != null) {
                    final SelectionAnchor start = selection.start;
                    // Whichever anchor belongs to the id has its handle position cleared; one id
                    // can clear both handles.
                    if (start != null && longValue2 == start.selectableId) {
                        viewModelState.startHandlePosition.setValue(null);
                    }
                }
                final Selection2 selection2 = viewModelState.getSelection();
                if (selection2 != null) {
                    final SelectionAnchor end = selection2.end;
                    if (end != null && longValue2 == end.selectableId) {
                        viewModelState.endHandlePosition.setValue(null);
                    }
                }
                if (viewModelState.controller.getEventFlow().contains(longValue2)) {
                    viewModelState.updateSelectionToolbar();
                }
                // Any cached entry for the id is cleared even if the id is not in the event flow.
                final Cache cache = (Cache) viewModelState.caches.get(longValue2);
                if (cache != null) {
                    cache.clear();
                }
                return unit;
            }
            case 3: {
                final LayoutCoordinates coordinates = (LayoutCoordinates) o;
                final PositionAnchor value = (PositionAnchor) viewModelState.anchorPosition.getValue();
                // With no anchor position the result stays null; a missing container is reported,
                // and if those reports return, the result is still null.
                if (value != null) {
                    final LayoutCoordinates container = viewModelState.containerCoordinates;
                    if (container != null) {
                        result = CoordinateConverter.convert(value, container, coordinates);
                    } else {
                        Logger3.reportIllegalState("Required value was null.");
                        ErrorReporter.reportUnreachable();
                    }
                }
                return result;
            }
            case 4: {
                final LayoutCoordinates coordinates2 = (LayoutCoordinates) o;
                final MediaTimelineController controller = viewModelState.controller;
                // The coordinates are stored before any check, including null, so the conversion
                // branch sees the latest container.
                viewModelState.containerCoordinates = coordinates2;
                if (coordinates2 != null && coordinates2.isAttached()) {
                    final Selection2 selection3 = viewModelState.getSelection();
                    // The layout is rebuilt from the sorted items only while the event flow is
                    // empty; the pending signal is sent even when no items exist.
                    if (selection3 != null && controller.getEventFlow().size == 0) {
                        final ArrayList sortedItems = controller.getSortedItems(viewModelState.requireContainer());
                        if (!sortedItems.isEmpty()) {
                            final SelectionLayoutResult layout = SelectionLayouts.build(selection3, sortedItems, new RecordDecoder(13), new IntConfig(3), new RangePairFunction(selection3, 1));
                            controller.flowHolder.setValue(layout);
                        }
                        Sender.send(viewModelState.pendingSignal);
                    }
                }
                if ((Boolean) viewModelState.hasFocus.getValue() && viewModelState.getSelection() != null) {
                    if (coordinates2 != null) {
                        // Local offset 0L, the packed (0, 0), converted to window space gives the
                        // container's window position.
                        final long windowOffset = coordinates2.localToWindow(0L);
                        position = new OffsetValue(windowOffset);
                        result = position;
                    }
                    // Handles and toolbar are refreshed only when the window position changes;
                    // null coordinates give a null position, which matches a null last position.
                    if (!Objects2.nullSafeEquals(viewModelState.lastPosition, result)) {
                        viewModelState.lastPosition = position;
                        viewModelState.updateHandleOffsets();
                        viewModelState.updateSelectionToolbar();
                    }
                }
                return unit;
            }
            case 5: {
                final MutableLiveValue hasFocus = viewModelState.hasFocus;
                final FocusStatus focusStatus = (FocusStatus) o;
                // The old focus value is read before it is overwritten, so release runs only when
                // focus is lost.
                if (!focusStatus.isFocused() && (Boolean) hasFocus.getValue()) {
                    viewModelState.onRelease();
                }
                hasFocus.setValue(focusStatus.isFocused());
                return unit;
            }
            case 6:
                viewModelState.setInTouchMode((Boolean) o);
                return unit;
            case 7:
                viewModelState.setSelection((Selection2) o);
                return unit;
            default: {
                final long longValue3 = (Long) o;
                if (viewModelState.controller.getEventFlow().contains(longValue3)) {
                    // Writing Unit into layoutInvalidation is done before the handle offsets and
                    // toolbar are recomputed for the id.
                    viewModelState.layoutInvalidation.setValue(unit);
                    viewModelState.updateHandleOffsets();
                    viewModelState.updateSelectionToolbar();
                }
                return unit;
            }
        }
    }
}
