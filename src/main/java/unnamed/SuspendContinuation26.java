/*
 * Carries a suspended WheelPicker.snapToNearest call; invokeSuspend stores the resumed result,
 * sets label's sign bit and calls snapToNearest again with itself.
 */
package unnamed;

public final class SuspendContinuation26 extends Continuation3 {
   public int label;
   public Object result;
   public final WheelPicker picker;

   public SuspendContinuation26(WheelPicker picker, Continuation3 completion) {
      super(completion);

      this.picker = picker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;

      return this.picker.snapToNearest(null, this);
   }
}
