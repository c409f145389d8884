/*
 * Continuation that, on resume, stores the result and re-enters the owner's handleResult with
 * itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation62 extends Continuation3 {
   public LongValueBox firstValue;
   public LongValueBox secondValue;
   public SelectionTarget callback;
   public Object result;
   public int resultFlags;
   public final ScreenController owner;

   public SuspendContinuation62(ScreenController controller, Continuation3 completion) {

      super(completion);
      this.owner = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {

      this.result = result;
      // Sets the sign bit of resultFlags and keeps its other bits.
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.handleResult(null, false, this);
   }
}
