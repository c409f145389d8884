/*
 * Suspension state for CoroutineUpdater.runCoroutine: resuming stores the result, sets the sign
 * bit of label and re-enters runCoroutine with a null first argument and this object as its
 * continuation.
 */
package unnamed;

public final class NullArgContinuation extends Continuation2 {
   public ValueCollector collector;
   public long resumeToken;
   public Object result;
   public int label;
   public final CoroutineUpdater owner;

   public NullArgContinuation(CoroutineUpdater owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runCoroutine(null, this);
   }
}
