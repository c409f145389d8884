package unnamed;

import kotlin.coroutines.Continuation;

public final class WrappedContinuation extends wl1 {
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
    public final Object s(Object obj) {
        this.resultValue = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return WheelPickerScroll.animateScroll(null, 0.0f, 0.0f, 0.0f, false, 0L, null, this);
    }
}
