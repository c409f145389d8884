/*
 * Zero-argument callback that runs one action on a shared ScreenController, chosen by the kind
 * fixed at construction. Kinds 0 and 1 update the handles, 2 reads a handle, and 4 and 5 return
 * the current bounds and host state. Kind 6 clears the selection, 7 negates handle visibility, 8
 * selects the whole text, and any other kind calls onDismiss. Kind 3 builds a rectangle for the
 * cursor or selection and returns it clipped to the layout's visible bounds, or null. Kinds that
 * only act return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SelectionAction
        implements Callback2 {
    public final int kind;
    public final ScreenController selectionState;

    public SelectionAction(ScreenController selectionState, int kind) {
        this.kind = kind;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit t = Unit.INSTANCE;
        ScreenController selectionState = this.selectionState;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 differ only in the first argument to updateHandles, and both
                // return whatever it returns.
                return selectionState.updateHandles(true, false);
            case 1:
                return selectionState.updateHandles(false, false);
            case 2:
                return selectionState.getHandle(false).handle;
            case 3:
                // Bounds of the cursor or selection, clipped to the visible part of the text layout
                MutableLiveValue selectionMode = selectionState.selectionMode;
                ServiceHost host = selectionState.host;
                // The result of le9.d on the packed selection must match the mode: true needs
                // Cursor and false needs Selection. There must also be no anchor and a visible
                // cursor, otherwise null is returned.
                boolean collapsed =
                        le9.d(host.getState().selection);
                if ((collapsed && selectionMode.getValue() == SelectionMode.Cursor || !collapsed && selectionMode.getValue() == SelectionMode.Selection) && selectionState.getAnchor() == null && (Boolean) selectionState.cursorVisible.getValue()) {
                    ym4 coords = selectionState.getLayoutCoordinates();
                    if (coords != null) {
                        PointValue bounds = RangeUtils.boundsOf(coords);
                        // The clip rectangle is the layout's bounds, with the top-left passed
                        // through coords.O and the size kept.
                        PointValue visibleBounds = RectFactory.fromOffsetAndSize(coords.O(bounds
                                        .getTopLeft()),
                                bounds.getSize());
                        // The coordinates are fetched again. If they are now null, a warning is
                        // logged and reported, and the method falls through to return null.
                        ym4 textCoords = selectionState.getLayoutCoordinates();
                        if (textCoords != null) {
                            long selection = host.getState().selection;
                            PointValue result;
                            if (le9.d(selection)) {
                                PointValue rawBounds = selectionState.getBounds();
                                result = RectFactory.fromOffsetAndSize(textCoords.O(rawBounds
                                                .getTopLeft()),
                                        rawBounds.getSize());
                            } else {
                                // Packed points hold x as float bits in the high 32 bits and y in
                                // the low 32 bits, which is how startPacked and endPacked are
                                // unpacked below.
                                long startPacked = textCoords.O(selectionState.getHandlePosition(true));
                                long endPacked = textCoords.O(selectionState.getHandlePosition(false));
                                ae9 layout = selectionState.layoutHost.getLayoutNode();
                                if (layout == null) {
                                    result = PointValue.EMPTY;
                                } else {
                                    // The selection long holds one offset in its high 32 bits and
                                    // the other in its low 32. Each offset's layout.c value is
                                    // packed as a point with x 0, passed through textCoords.O, and
                                    // its y is read back as a top edge.
                                    float startValue = layout.c((int) (selection >> 32)).value;
                                    long zeroBits = Float.floatToRawIntBits(0.0F);
                                    float startTop = Float.intBitsToFloat((int) (textCoords.O(
                                            Float.floatToRawIntBits(startValue) & 4294967295L | zeroBits << 32) & 4294967295L));
                                    float endValue = layout.c((int) (selection & 4294967295L)).value;
                                    float endTop = Float.intBitsToFloat((int) (textCoords.O(
                                            (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(endValue) & 4294967295L) & 4294967295L));
                                    int startX = (int) (startPacked >> 32);
                                    float startXf = Float.intBitsToFloat(startX);
                                    int endX = (int) (endPacked >> 32);
                                    float minX = Math.min(startXf, Float.intBitsToFloat(endX));
                                    float maxX = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                                    // Equal x values are widened by one so the rectangle keeps a
                                    // width; handles at x 40 and 40 give 40 to 41.
                                    float right = minX == maxX ? maxX + 1.0F : maxX;
                                    float minTop = Math.min(startTop, endTop);
                                    float maxBottom = Math.max(Float.intBitsToFloat((int) (startPacked & 4294967295L)),
                                            Float.intBitsToFloat((int) (endPacked & 4294967295L)));
                                    result = new PointValue(minX, minTop, right, maxBottom);
                                }
                            }
                            // The intersection is returned only when overlaps reports the two
                            // rectangles overlap; otherwise the result is null.
                            return result.overlaps(visibleBounds) ? result.intersect(visibleBounds) : null;
                        } else {
                            Logger3.warn("textLayoutCoordinates should not be null.");
                            ErrorReporter.report();
                        }
                    }
                }
                return null;
            case 4:
                return (PointValue) selectionState.bounds.getValue();
            case 5:
                return selectionState.host.getState();
            case 6:
                selectionState.clearSelection();
                return t;
            case 7:
                // The result is the negation of handleVisible, which must hold a non-null Boolean
                // for the unboxing to succeed.
                return !(Boolean) selectionState.handleVisible.getValue();
            case 8:
                ServiceHost host2 = selectionState.host;
                NavigationState navigation = host2.navigation;
                BorderSpec spec = host2.spec;
                // The buffer is committed before the text length is read. The selection then spans
                // 0 to that length, for example 0 to 12 for a 12-character text. After that the
                // spec is applied with MergeIfPossible and the new selection is pushed.
                navigation.textState.getBuffer().commit();
                TextState textState = navigation.textState;
                TextEditUtils.setSelectionClamped(textState, 0, textState.text.length());
                navigation.applySpec(spec, true, MergeStrategy.MergeIfPossible);
                navigation.setDirty(true);
                navigation.updateSelection(navigation.textState.selection);
                return t;
            default:
                // When onDismiss is not set, the default kind does nothing and returns Unit.
                Callback2 callback = selectionState.onDismiss;
                if (callback != null) {
                    callback.invoke();
                }
                return t;
        }
    }
}
