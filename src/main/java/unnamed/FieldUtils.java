/*
 * Holds two shared composable lambda constants and two helpers. findCursorOffset takes the
 * selection offset chosen by the controller's target and clamps the pointer's x to that offset's
 * text line. It then centres y on the line, keeps the point inside the visible bounds and maps it
 * into another node's coordinates. claimCompletion uses lock-free Unsafe updates to take over a
 * ReusableContinuation parked in a CompletionCell and reset it for reuse, or it builds a new one.
 */
package unnamed;

import com.obvato.android.health.profile.M03Definition;

import java.math.BigDecimal;
import java.text.Normalizer;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import sun.misc.Unsafe;

public abstract class FieldUtils {
    public static final ComposableLambda10 firstFormat = new ComposableLambda10(-1992267316, false, new ComposableContentSwitch(7));
    public static final ComposableLambda10 secondFormat = new ComposableLambda10(1825101847, false, new ComposableContentSwitch(8));

    /**
     * Returns a packed pair with x in the high and y in the low 32 bits, or the unspecified value.
     * A nonzero j carries an int width in its high 32 bits, and that width limits how far the
     * pointer may stray from the line.
     */
    public static final long findCursorOffset(ServiceHost serviceHost, ScreenController screenController, SelectionLayoutState selectionLayoutState, long j) {
        int i;
        long packedFloat;
        long packedPosition = screenController.getPackedPosition();
        // 9205357640488583168L is the packed (NaN, NaN) "unspecified" offset
        if ((0x7fffffff7fffffffL & packedPosition) == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        if (serviceHost.getSnapshot().annotatedString.length() == 0) {
            return 9205357640488583168L;
        }
        long selection = serviceHost.getSnapshot().selection;
        SelectionTarget target = screenController.getTarget();
        // A missing target maps to -1, which goes straight to the unspecified result.
        if (target == null) {
            i = -1;
        } else {
            i = SelectionTargetOrdinals.targetIndexes[target.ordinal()];
        }
        // The selection packs two text offsets. Targets mapped to 1 or 2 read the high half and
        // target 3 reads the low half.
        if (i != -1) {
            if (i == 1 || i == 2) {
                packedFloat = selection >> 32;
            } else if (i == 3) {
                packedFloat = selection & 0xffffffffL;
            } else {
                // Any other mapped index raises through Unreachable.
                Unreachable.raise();
                return 0;
            }
            int intValue = (int) packedFloat;
            TextLayoutHolder layout = selectionLayoutState.getLayout();
            if (layout != null) {
                TextLayout layoutResult = layout.layoutResult;
                float intBitsToFloat = Float.intBitsToFloat((int) (packedPosition >> 32));
                int lineForOffset = layoutResult.lineForOffset(intValue);
                float lineStart = layout.getLineStart(lineForOffset);
                float lineEnd = layout.getLineEnd(lineForOffset);
                // Line start and end may come in either order, so min and max form the range. With
                // start 0, end 100 and x 130, the clamp gives 100.
                float clamp = MathUtils.clamp(intBitsToFloat, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                // If j's high half is 40, the limit is 40 / 2 = 20 in integer division. An x of
                // 130 lies 30 past the clamp, so the result is unspecified. A zero j turns this
                // check off.
                if (!OffsetSource.isEqual(j, 0L) && Math.abs(intBitsToFloat - clamp) > (int) (j >> 32) / 2) {
                    return 9205357640488583168L;
                }
                float lineLeft = layoutResult.getLineTop(lineForOffset);
                // Halfway between the line's top and bottom edges. Top 10 and bottom 30 give 20,
                // which goes into the low 32 bits.
                float lineRight = (layoutResult.getLineBottom(lineForOffset) - lineLeft) / 2.0F + lineLeft;
                // The clamped x goes into the high half. The low half is masked so that a negative
                // y's sign extension cannot overwrite it.
                long clampBits = Float.floatToRawIntBits(clamp);
                long packedValue = Float.floatToRawIntBits(lineRight) & 0xffffffffL | clampBits << 32;
                // Detached coordinates count as absent. Attached ones keep the point inside their
                // visible bounds.
                NodeCoordinates coordinates = selectionLayoutState.getCoordinates();
                FloatPair floatPair = null;
                if (coordinates != null) {
                    if (!coordinates.isAttached()) {
                        coordinates = null;
                    }
                    if (coordinates != null) {
                        packedValue = OffsetMath.coerceIn(packedValue, CoordinateBounds.visibleBounds(coordinates));
                    }
                }
                // The point is then converted into the coordinates held in coordinatesState, but
                // only when both nodes are attached. Otherwise it stays in the layout node's
                // space.
                NodeCoordinates coordinates2 = selectionLayoutState.getCoordinates();
                if (coordinates2 != null) {
                    if (!coordinates2.isAttached()) {
                        coordinates2 = null;
                    }
                    if (coordinates2 != null) {
                        NodeCoordinates role = (NodeCoordinates) selectionLayoutState.coordinatesState.getValue();
                        if (role != null) {
                            if (!role.isAttached()) {
                                role = null;
                            }
                            if (role != null) {
                                floatPair = new FloatPair(role.localPositionOf(coordinates2, packedValue));
                            }
                        }
                        if (floatPair != null) {
                            packedValue = floatPair.packedValue;
                        }
                    }
                }
                return packedValue;
            }
        }
        // Reached when no target is set or no layout exists.
        return 9205357640488583168L;
    }

    /**
     * A continuation that is not a CompletionCell gets a new ReusableContinuation built with 1.
     * For a cell, the loop swaps the cell's value for the claimed marker and reuses any parked
     * continuation when it can. Otherwise it builds a new one with 2.
     */
    public static final ReusableContinuation claimCompletion(Continuation2 continuation2) {
        if (!(continuation2 instanceof CompletionCell)) {
            return new ReusableContinuation(1, continuation2);
        }
        CompletionCell cell = (CompletionCell) continuation2;
        long valueOffset = CompletionCell.valueOffset;
        Unsafe unsafe;
        ReusableContinuation reusable;
        ReusableContinuation claimed;
        claim:
        while (true) {
            unsafe = Atomic.UNSAFE;
            Object state = unsafe.getObjectVolatile(cell, valueOffset);
            reusable = null;
            MarkerSymbol claimedSlot = RenderHelpers.REUSABLE_CLAIMED_SLOT;
            // An empty cell is marked claimed directly, which leaves nothing to reuse.
            if (state == null) {
                unsafe.putObjectVolatile(cell, valueOffset, claimedSlot);
                claimed = null;
                break;
            }
            if (state instanceof ReusableContinuation) {
                do {
                    unsafe = Atomic.UNSAFE;
                    // The swap succeeds only while the cell still holds the same parked
                    // continuation. The inner loop retries while the value is unchanged, and a
                    // changed value restarts the outer loop so the new value is classified again.
                    if (unsafe.compareAndSwapObject(cell, CompletionCell.valueOffset, state, claimedSlot)) {
                        claimed = (ReusableContinuation) state;
                        break claim;
                    }
                } while (unsafe.getObjectVolatile(cell, valueOffset) == state);
                continue;
            }
            // a claimed slot or a stored Throwable makes the loop try again
            if (state != claimedSlot && !(state instanceof Throwable)) {
                // Any other value breaks the cell's rules, so it is reported and null is returned.
                Reporter.reportError(Texts.withPrefix(state, "Inconsistent state "));
                return null;
            }
        }
        if (claimed != null) {
            long stateOffset = ReusableContinuation.stateOffset;
            Object state = unsafe.getObjectVolatile(claimed, stateOffset);
            // A claimed continuation with a cancel handler installed is resumed rather than
            // reused, so a new one is returned below.
            if (state instanceof CancelHandlerState && ((CancelHandlerState) state).handler != null) {
                claimed.tryResume();
            } else {
                // Otherwise its flags and state are reset in place so that the same object can be
                // returned.
                unsafe.putIntVolatile(claimed, ReusableContinuation.flagsOffset, 536870911);
                unsafe.putObjectVolatile(claimed, stateOffset, TransitionResult2.INSTANCE);
                reusable = claimed;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        return new ReusableContinuation(2, continuation2);
    }
}
