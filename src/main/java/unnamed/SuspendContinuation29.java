/*
 * Continuation for a suspending WheelPicker call: on resume it stores the result, sets label's top
 * bit and re-enters picker.r with itself.
 */
package unnamed;

public final class SuspendContinuation29 extends Continuation3 {
    public Object result;
    public int label;
    public final WheelPicker picker;

    public SuspendContinuation29(WheelPicker wheelPicker, Continuation3 continuation) {
        super(continuation);
        this.picker = wheelPicker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.picker.r(null, this);
    }
}
