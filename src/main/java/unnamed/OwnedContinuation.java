/*
 * Holds the suspended state of one CoroutineUpdater.runCoroutine call. Resuming stores the input,
 * sets the sign bit of stateBits and re-enters runCoroutine with this frame.
 */
package unnamed;

public final class OwnedContinuation extends ContinuationFrame {
   public Object result;
   public Object input;
   public int stateBits;
   public final CoroutineUpdater owner;

   public OwnedContinuation(CoroutineUpdater owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.runCoroutine(null, this);
   }

}
