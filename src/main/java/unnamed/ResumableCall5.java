/*
 * Continuation for a suspending DecayAnimator call. Each resume stores the result, sets the sign
 * bit of label, and re-enters invoke with placeholder arguments and this object as the
 * continuation.
 */
package unnamed;

public final class ResumableCall5 extends Continuation3 {
   public Object result;
   public int label;
   public final DecayAnimator invoker;

   public ResumableCall5(DecayAnimator invoker, Continuation3 continuation) {
      super(continuation);
      this.invoker = invoker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
      // unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.invoker.invoke(null, 0.0F, 0.0F, null, this);
   }
}
