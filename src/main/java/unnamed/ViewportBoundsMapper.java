package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;

/**
 * Returns a different function result for each kind value, all over one ChartState. Kind 0 gives a
 * cleanup runnable for a disposable effect, and kind 1 invalidates the state on each value. Any
 * other kind computes the selection's bounding rectangle from the state's layout, pads it below by
 * 25 density units, and clips it from the layout's coordinates into the coordinates it receives.
 * That path reads the selection bounds, the start and end offsets, and the text layout snapshot in
 * turn.
 */
public final class ViewportBoundsMapper implements SuspendFunction1 {

    public final int kind;

    public final ChartState state;

    public ViewportBoundsMapper(ChartState chartState, int i) {
        this.kind = i;
        state = chartState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0 -> {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // The returned DeferredCleanupRunnable is the effect's dispose action, bound to
                // this state.
                return new DeferredCleanupRunnable(9, state);
            }
            case 1 -> {
                FloatPair pair = (FloatPair) obj;
                // The pair's values are not read. Any incoming pair just invalidates the state.
                state.invalidate();
                return Unit.INSTANCE;
            }
            default -> {
                NodeCoordinates nodeCoordinates = (NodeCoordinates) obj;
                ChartLayout layout = state.layout;
                PointValue baseRect;
                if (layout != null) {
                    // A detached layout is treated like a missing one, so the rectangle falls back
                    // to EMPTY. It is still clipped if the current layout exposes coordinates.
                    if (layout.detached) {
                        layout = null;
                    }
                    if (layout != null) {
                        // The selection bounds pack the start offset in the high 32 bits and the
                        // end offset in the low 32 bits, and each is mapped through the state's
                        // offset mapping before use.
                        int startOffset = state.mapping.transformOffset((int) (state.selectionBounds().packed >> 32));
                        int endOffset = state.mapping.transformOffset((int) (state.selectionBounds().packed & 0xffffffffL));
                        ChartLayout current = state.layout;
                        long endPosition = 0L;
                        NodeCoordinates startCoordinates;
                        long startPosition;
                        if (current != null && (startCoordinates = current.coordinates()) != null) {
                            // The selection start and end handle positions are converted from
                            // window offsets into the layout's coordinates. Each defaults to 0
                            // when no layout or coordinates exist.
                            startPosition = startCoordinates.fromWindowOffset(state.offsetFor(true));
                        } else {
                            startPosition = 0L;
                        }
                        current = state.layout;
                        if (current != null) {
                            NodeCoordinates endCoordinates = current.coordinates();
                            if (endCoordinates != null) {
                                endPosition = endCoordinates.fromWindowOffset(state.offsetFor(false));
                            }
                        }
                        current = state.layout;
                        float endTop = 0.0F;
                        NodeCoordinates topCoordinates;
                        float startTop;
                        if (current != null && (topCoordinates = current.coordinates()) != null) {
                            LayoutSnapshot snapshot = layout.layoutSnapshot();
                            // The top of the start character's line comes from the text layout, or
                            // 0 without a snapshot. It is packed with x = 0, converted from window
                            // coordinates, and only the y half is kept.
                            float top = snapshot != null ? snapshot.layout.boundsFor(startOffset).top : 0.0F;
                            startTop = Float.intBitsToFloat((int) (topCoordinates.fromWindowOffset((long) Float.floatToRawIntBits(0.0F)
                                    << 32 | Float.floatToRawIntBits(top) & 0xffffffffL) & 0xffffffffL));
                        } else {
                            startTop = 0.0F;
                        }
                        current = state.layout;
                        if (current != null) {
                            NodeCoordinates bottomCoordinates = current.coordinates();
                            if (bottomCoordinates != null) {
                                LayoutSnapshot snapshot = layout.layoutSnapshot();
                                // Same conversion for the end character's line top.
                                float top = snapshot != null ? snapshot.layout.boundsFor(endOffset).top : 0.0F;
                                endTop = Float.intBitsToFloat((int) (bottomCoordinates.fromWindowOffset((long) Float.floatToRawIntBits(0.0F) << 32
                                        | Float.floatToRawIntBits(top) & 0xffffffffL) & 0xffffffffL));
                            }
                        }
                        // packed positions keep x in the high and y in the low 32 bits
                        int startX = (int) (startPosition >> 32);
                        float startXValue = Float.intBitsToFloat(startX);
                        int endX = (int) (endPosition >> 32);
                        // Left and right are the smaller and larger of the two handle x values,
                        // top is the higher of the two line tops, and bottom is the lower of the
                        // two handle y values.
                        float left = Math.min(startXValue, Float.intBitsToFloat(endX));
                        float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        float top = Math.min(startTop, endTop);
                        float bottom = Math.max(Float.intBitsToFloat((int) (startPosition & 0xffffffffL)),
                                Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
                        // The bottom is padded by 25 density-scaled units. For example, at density
                        // 2.0 a bottom of 300 becomes 350.
                        float paddedBottom = ((DensityProvider) layout.owner.density).getDensity() * 25.0F + bottom;
                        baseRect = new PointValue(left, top, right, paddedBottom);
                    } else {
                        baseRect = PointValue.EMPTY;
                    }
                } else {
                    baseRect = PointValue.EMPTY;
                }
                ChartLayout current = state.layout;
                if (current != null) {
                    NodeCoordinates layoutCoordinates = current.coordinates();
                    if (layoutCoordinates != null) {
                        // The rectangle is clipped from the state's layout coordinates into the
                        // given node coordinates. Without layout coordinates the result is null,
                        // even for an EMPTY rectangle.
                        return BoundsHelper.clip(baseRect, layoutCoordinates, nodeCoordinates);
                    }
                }
                return null;
            }
        }
    }
}
