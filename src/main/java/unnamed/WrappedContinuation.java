/*
 * A continuation frame for WheelPickerScroll.animateScroll, with fields for start and end
 * coordinates, an active flag, a time value and a result. invokeSuspend records the resumed value
 * and re-enters animateScroll with null and zero arguments, passing this frame as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrappedContinuation extends ContinuationImpl {
    public WheelPicker owner;
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public boolean isActive;
    public long timeNanos;
    public Object resultValue;
    public int labelBits;

    public WrappedContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Sets the sign bit of labelBits before re-entry and leaves the lower bits as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return WheelPickerScroll.animateScroll(null, 0.0f, 0.0f, 0.0f, false, 0L, null, this);
    }
}
